/*
 * Lifecycle observer that waits for its owner's ON_DESTROY event. On that event it unregisters the
 * fragment lifecycle callbacks from the activity's support fragment manager, then removes itself
 * from the owner's lifecycle. Neither registration outlives the owner.
 */
package com.bytedance.session_replay_sdk.lifecycle;

import X.FragmentWhiteListCallbacks;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class RootViewStackManager$filterByFragmentWhiteList$1$1 implements LifecycleEventObserver {
    public final Activity $activity;
    public final FragmentWhiteListCallbacks $callbacks;

    public RootViewStackManager$filterByFragmentWhiteList$1$1(FragmentWhiteListCallbacks callbacks, Activity activity) {
        this.$callbacks = callbacks;
        this.$activity = activity;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        CheckNpeV2.throwNpe2(lifecycleOwner, event, 0, 0);
        if (event == Lifecycle.Event.ON_DESTROY) {
            ((FragmentActivity) this.$activity).getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(this.$callbacks);
            lifecycleOwner.getLifecycle().removeObserver(this);
        }
    }
}
