/*
 * Lifecycle observer that waits to place a fragment into a RecyclerView view holder. It keeps
 * listening for as long as the fragment reference reports removal. Otherwise it unregisters
 * itself, and it stops there unless the holder's item view is attached to a window, in which case
 * it reads the holder's item id.
 */
package com.bytedance.ies.fluent2.provider;

import X.FragmentRef;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class FluentFragmentManager$placeFragmentInViewHolder$2 implements LifecycleEventObserver {
    public final FragmentRef<Object> fragmentRef;

    public final FluentFragmentViewHolder viewHolder;

    public FluentFragmentManager$placeFragmentInViewHolder$2(FragmentRef<Object> fragmentRef, FluentFragmentViewHolder fluentFragmentViewHolder) {
        this.fragmentRef = fragmentRef;
        this.viewHolder = fluentFragmentViewHolder;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        CheckNpeV2.throwNpe2(lifecycleOwner, event, 0, 0);
        // The event type is never checked, so any event retries; while the fragment counts as
        // removed, the observer stays registered for the next event.
        if (this.fragmentRef.isRemoved()) {
            return;
        }
        // This unregisters from the lifecycle that sent this event, so the steps below run at most
        // once per registration.
        lifecycleOwner.getLifecycle().removeObserver(this);
        // A detached item view ends the attempt without placing anything, and by this point the
        // observer has already been removed.
        if (!ViewCompat.isAttachedToWindow(this.viewHolder.itemView)) {
            return;
        }
        FragmentRef<Object> fragmentRef = this.fragmentRef;
        RecyclerView.ViewHolder viewHolder = this.viewHolder;
        fragmentRef.getClass();
        CheckNpeV2.throwNpe1(viewHolder, 0);
        viewHolder.getItemId();
        throw null;
    }
}
