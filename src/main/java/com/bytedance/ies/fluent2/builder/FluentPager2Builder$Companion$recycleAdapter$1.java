/*
 * Lifecycle observer that ties a ViewPager2's adapter to a lifecycle: on ON_DESTROY it unregisters
 * itself from the stored owner's lifecycle and clears the pager's adapter, and it ignores every
 * other event.
 */
package com.bytedance.ies.fluent2.builder;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class FluentPager2Builder$Companion$recycleAdapter$1 implements LifecycleEventObserver {
    public final LifecycleOwner lifecycleOwner;

    public final ViewPager2 viewPager2;

    public FluentPager2Builder$Companion$recycleAdapter$1(LifecycleOwner lifecycleOwner, ViewPager2 viewPager2) {
        this.lifecycleOwner = lifecycleOwner;
        this.viewPager2 = viewPager2;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        CheckNpeV2.throwNpe2(lifecycleOwner, event, 0, 0);
        if (event == Lifecycle.Event.ON_DESTROY) {
            // This unregisters from the owner given at construction, not from the callback's
            // source argument, so it only detaches if it was added to that owner.
            this.lifecycleOwner.getLifecycle().removeObserver(this);
            // A null adapter makes the pager let go of the adapter it held.
            this.viewPager2.setAdapter(null);
        }
    }
}
