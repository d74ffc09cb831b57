/*
 * Runs a one-time callback when a lifecycle owner reaches ON_DESTROY and then detaches itself from
 * that owner's lifecycle. The annotated onDestroy and the generic onStateChanged both send the
 * destroy event to the same method. Because destroyAction is cleared after it runs, a repeated
 * destroy event unregisters again but never runs the callback twice.
 */
package com.im.infra.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AutoDisposableObserver implements ByteXGenericLifecycleObserver {
    public Function0<Unit> destroyAction;
    public final LifecycleOwner lifecycleOwner;

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        // The observer detaches before the callback runs, so it gets no further events even if the
        // callback throws.
        this.lifecycleOwner.getLifecycle().removeObserver(this);
        Function0<Unit> action = this.destroyAction;
        if (action != null) {
            action.invoke();
        }
        // Clearing the action makes later calls no-ops and releases whatever the callback
        // captured.
        this.destroyAction = null;
    }

    public AutoDisposableObserver(LifecycleOwner lifecycleOwner) {
        CheckNpeV2.throwNpe1(lifecycleOwner, 0);
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            onDestroy();
        }
    }
}
