/*
 * Reports a lifecycle that stays in INITIALIZED: addObserver and removeObserver only pass the
 * observer to CheckNpeV2.throwNpe1 and track nothing, so no observer ever receives a state change.
 */
package com.bytedance.android.livesdk.player;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class MockLivePlayerService$createClient$1$lifecycleOwner$1$lifecycle$1 extends Lifecycle {
    @Override
    public final State getCurrentState() {
        return State.INITIALIZED;
    }

    @Override
    public final void addObserver(LifecycleObserver lifecycleObserver) {
        CheckNpeV2.throwNpe1(lifecycleObserver, 0);
    }

    @Override
    public final void removeObserver(LifecycleObserver lifecycleObserver) {
        CheckNpeV2.throwNpe1(lifecycleObserver, 0);
    }
}
