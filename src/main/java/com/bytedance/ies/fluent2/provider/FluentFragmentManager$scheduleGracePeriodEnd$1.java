/*
 * Lifecycle observer that links a removal task posted on a Handler to a lifecycle: on ON_DESTROY
 * it passes the handler and the task to QmiHandler.removeCallbacks2, then unregisters itself from
 * the lifecycle that sent the event.
 */
package com.bytedance.ies.fluent2.provider;

import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.qmi.handler.base.QmiHandler;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class FluentFragmentManager$scheduleGracePeriodEnd$1 implements LifecycleEventObserver {
    public final Handler handler;

    public final Runnable removalTask;

    public FluentFragmentManager$scheduleGracePeriodEnd$1(Handler handler, Runnable runnable) {
        this.handler = handler;
        this.removalTask = runnable;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        CheckNpeV2.throwNpe2(lifecycleOwner, event, 0, 0);
        // Other events leave both the task and this registration untouched.
        if (event == Lifecycle.Event.ON_DESTROY) {
            QmiHandler.removeCallbacks2(this.handler, this.removalTask);
            // This removal comes after the task call, so the observer is still attached if that
            // call throws.
            lifecycleOwner.getLifecycle().removeObserver(this);
        }
    }
}
