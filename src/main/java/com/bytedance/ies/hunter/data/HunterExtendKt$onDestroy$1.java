/*
 * Lifecycle observer that runs a given action when the observed lifecycle reports ON_DESTROY and
 * then unregisters itself from that lifecycle. It ignores other events.
 */
package com.bytedance.ies.hunter.data;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HunterExtendKt$onDestroy$1 implements LifecycleEventObserver {
    public final Function0<Unit> action;

    public HunterExtendKt$onDestroy$1(Function0<Unit> action) {
        this.action = action;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        CheckNpeV2.throwNpe2(lifecycleOwner, event, 0, 0);
        if (event == Lifecycle.Event.ON_DESTROY) {
            // The action runs before removal, so if the action throws, the observer stays
            // registered.
            this.action.invoke();
            lifecycleOwner.getLifecycle().removeObserver(this);
        }
    }
}
