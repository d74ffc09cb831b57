/*
 * Lifecycle observer that runs a given action when the observed lifecycle reports ON_DESTROY,
 * after first unregistering itself from that lifecycle. It ignores other events.
 */
package com.bytedance.ies.fluent2.rxjava;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FluentRxManagerKt$onDestroy$1 implements LifecycleEventObserver {
    public final Function0<Unit> action;

    public FluentRxManagerKt$onDestroy$1(Function0<Unit> action) {
        this.action = action;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        CheckNpeV2.throwNpe2(lifecycleOwner, event, 0, 0);
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Removal comes before invoke, so the observer is already detached even if the action
            // throws, and that lifecycle cannot run the action a second time.
            lifecycleOwner.getLifecycle().removeObserver(this);
            this.action.invoke();
        }
    }
}
