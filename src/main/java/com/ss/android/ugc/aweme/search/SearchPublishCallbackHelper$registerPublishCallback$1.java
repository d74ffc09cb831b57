/*
 * Lifecycle observer that ties one publish callback to an owner's lifetime: when the owner is
 * destroyed, the callback is removed from the shared callback set. Every other lifecycle method
 * only forwards to the default implementation, so the set is changed solely on destroy.
 */
package com.ss.android.ugc.aweme.search;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver;
import com.ss.android.ugc.aweme.shortvideo.publish.PublishCallback;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.concurrent.CopyOnWriteArraySet;

public final class SearchPublishCallbackHelper$registerPublishCallback$1 implements DefaultLifecycleObserver, ByteXGenericLifecycleObserver {
    public final PublishCallback $callback;
    /**
     * The set shared with the code that dispatches publish events; this observer only removes from
     * it.
     */
    public final CopyOnWriteArraySet<PublishCallback> $callbacks;

    @Override
    public final void onCreate(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onCreate(lifecycleOwner);
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        CheckNpeV2.throwNpe1(lifecycleOwner, 0);
        // CopyOnWriteArraySet iteration works on a snapshot, so a dispatch loop already under way
        // can still reach this callback once after removal.
        this.$callbacks.remove(this.$callback);
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onPause(lifecycleOwner);
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onResume(lifecycleOwner);
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onStart(lifecycleOwner);
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onStop(lifecycleOwner);
    }

    /**
     * The set and the callback are stored as given; destroy later removes this exact callback
     * instance.
     */
    public SearchPublishCallbackHelper$registerPublishCallback$1(CopyOnWriteArraySet<PublishCallback> copyOnWriteArraySet, PublishCallback publishCallback) {
        this.$callbacks = copyOnWriteArraySet;
        this.$callback = publishCallback;
    }
}
