/*
 * Holds back an IM push action while a splash ad or top view is showing. The constructor reads
 * both current states synchronously and posts observer registration to a lazily created handler.
 * The observers then update the shared flags and call runPendingAction(true) when either ad
 * disappears. A successful run cancels both timeout runnables on the handler before invoking and
 * clearing the pending action.
 */
package com.ss.android.ugc.aweme.im;

import X.HandlerFactory;
import X.TopViewStatusHub;
import X.TopViewStatus;
import X.SplashAdHolder;
import X.SplashAdStatus;
import X.TopViewTimeoutAction;
import X.SplashTimeoutAction;

import android.os.Handler;

import com.bytedance.qmi.handler.base.QmiHandler;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IMPushTimeController {
    /**
     * Created on first use, which happens in the constructor's post call.
     */
    public final Lazy handler = LazyKt.lazy(new HandlerFactory());
    public boolean splashShowing;
    public final Lazy topViewTimeoutRunnable;
    public final Lazy splashTimeoutRunnable;
    public boolean topViewShowing;
    /**
     * Volatile because it is assigned outside this class and read from observer callbacks;
     * runPendingAction reads it once into a local.
     */
    public volatile Function0<Unit> pendingAction;

    public IMPushTimeController() {
        ((Handler) this.handler.getValue()).post(new Runnable() {
            @Override
            public final void run() {
                Lazy<SplashAdHolder> lazy = SplashAdHolder.instance;
                TopViewStatusHub.getInstance().topViewStatus.observeForever(new IMPushTimeControllerTopViewObserver(IMPushTimeController.this));
                TopViewStatusHub.getInstance().splashStatus.observeForever(new IMPushTimeControllerSplashObserver(IMPushTimeController.this));
            }
        });
        Lazy<SplashAdHolder> lazy = SplashAdHolder.instance;
        // Synchronous snapshot so the flags are correct before the posted observers attach; a null
        // status counts as not showing.
        SplashAdStatus value = TopViewStatusHub.getInstance().splashStatus.getValue();
        this.splashShowing = value != null && value.showing;
        TopViewStatus value2 = TopViewStatusHub.getInstance().topViewStatus.getValue();
        this.topViewShowing = value2 != null && value2.showing;
        this.topViewTimeoutRunnable = LazyKt.lazy(new TopViewTimeoutAction(this));
        this.splashTimeoutRunnable = LazyKt.lazy(new SplashTimeoutAction(this));
    }

    // Runs the pending action unless checkAds is set and a top view or splash ad is still showing.
    public final boolean runPendingAction(boolean checkAds) {
        // Example: with checkAds true and topViewShowing true, it returns false and the action
        // stays pending. With checkAds false, it runs regardless of either flag.
        if (checkAds && (this.topViewShowing || this.splashShowing)) {
            return false;
        }
        Function0<Unit> function0 = this.pendingAction;
        if (function0 != null) {
            // Both timeout runnables are removed first, so neither fires after the action has
            // already run.
            QmiHandler.removeCallbacks2((Handler) this.handler.getValue(), (Runnable) this.splashTimeoutRunnable.getValue());
            QmiHandler.removeCallbacks2((Handler) this.handler.getValue(), (Runnable) this.topViewTimeoutRunnable.getValue());
            function0.invoke();
        }
        // Cleared even when nothing was pending. The true result means the run was not blocked,
        // not that an action existed.
        this.pendingAction = null;
        return true;
    }
}
