/*
 * Lifecycle observer that ties a classic ViewPager's adapter to a lifecycle: on ON_DESTROY it
 * unregisters itself from the stored owner's lifecycle and sets the pager's adapter to null, and
 * it ignores other events.
 */
package com.bytedance.ies.fluent2.builder;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class FluentPagerBuilder$Companion$recycleAdapter$1 implements LifecycleEventObserver {
    public final LifecycleOwner lifecycleOwner;

    public final ViewPager viewPager;

    public FluentPagerBuilder$Companion$recycleAdapter$1(LifecycleOwner lifecycleOwner, ViewPager viewPager) {
        this.lifecycleOwner = lifecycleOwner;
        this.viewPager = viewPager;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        CheckNpeV2.throwNpe2(lifecycleOwner, event, 0, 0);
        if (event == Lifecycle.Event.ON_DESTROY) {
            // This uses the owner from the constructor rather than the source argument, so the
            // observer must have been added to that owner's lifecycle.
            this.lifecycleOwner.getLifecycle().removeObserver(this);
            this.viewPager.setAdapter(null);
        }
    }
}
