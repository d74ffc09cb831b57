/*
 * Lifecycle observer that, on each event from the observed lifecycle, calls
 * setFragmentsResumed(false) on its FragmentResumeController. It never unregisters itself.
 */
package com.bytedance.ies.fluent2.provider;

import X.FragmentResumeController;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class FluentFragmentMaxLifecycleEnforcer$mLifecycleObserver$1 implements LifecycleEventObserver {
    public final FragmentResumeController enforcer;

    public FluentFragmentMaxLifecycleEnforcer$mLifecycleObserver$1(FragmentResumeController enforcer) {
        this.enforcer = enforcer;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        CheckNpeV2.throwNpe2(lifecycleOwner, event, 0, 0);
        // The event is never inspected, so false is passed even for ON_RESUME.
        this.enforcer.setFragmentsResumed(false);
    }
}
