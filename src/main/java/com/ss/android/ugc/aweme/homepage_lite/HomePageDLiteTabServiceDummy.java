/*
 * Gives a no-op lite homepage tab service that callers get whenever no real
 * IHomePageDLiteTabService is registered, so they can call it without a null check. Every
 * lifecycle method is empty, and setListeners only null-checks its arguments.
 */
package com.ss.android.ugc.aweme.homepage_lite;

import app.model.ServiceLocator;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.jvm.functions.Function0;

public final class HomePageDLiteTabServiceDummy implements IHomePageDLiteTabService {
    public static volatile HomePageDLiteTabServiceDummy instance;

    /**
     * Double-checked lazy singleton; the volatile field makes the instance built inside the lock
     * visible to threads that skip the lock.
     */
    public static HomePageDLiteTabServiceDummy getInstance() {
        if (instance == null) {
            synchronized (HomePageDLiteTabServiceDummy.class) {
                if (instance == null) {
                    instance = new HomePageDLiteTabServiceDummy();
                }
            }
        }
        return instance;
    }

    // Falls back to the no-op implementation when no service is registered.
    public static IHomePageDLiteTabService getService() {
        // The lookup runs on every getService call, so a service registered later is picked up on
        // the next call.
        Object lookUp = ServiceLocator.findService(IHomePageDLiteTabService.class, false);
        if (lookUp != null) {
            return (IHomePageDLiteTabService) lookUp;
        }
        return getInstance();
    }

    @Override
    public final void hide() {

    }

    @Override
    public final void prepare() {

    }

    @Override
    public final void refresh() {

    }

    @Override
    public final void release() {

    }

    @Override
    public final void setListeners(Function0 function0, Function0 function02) {
        // The listeners are only checked for null and are not stored, so this service never
        // invokes them.
        CheckNpeV2.throwNpe2(function0, function02, 0, 0);
    }

    @Override
    public final void show() {

    }
}
