/*
 * Final presenter taking a context and an environment; the base gets only the context, and the
 * lifecycle callback is empty and cannot be overridden.
 */
package com.ss.android.ugc.aweme.bizmodule.c2feed.feed.presenter;

import X.PresenterContext;
import X.PresenterEnv;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class NearbyC2CoverPresenter extends BaseNearbyC2Presenter {
    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
    }

    public NearbyC2CoverPresenter(PresenterContext presenterContext, PresenterEnv presenterEnv) {
        super(presenterContext);
        // presenterEnv goes only to the helper here and is not kept in any field.
        CheckNpeV2.throwNpe2(presenterContext, presenterEnv, 0, 0);
    }
}
