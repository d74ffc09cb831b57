/*
 * Lifecycle observer bound to one NearbyC2Feed through its constructor. The create, start, resume,
 * stop and destroy callbacks only run the DefaultLifecycleObserver defaults, and the generic
 * onStateChanged does nothing. onPause is the only callback that goes on to use the feed.
 */
package com.ss.android.ugc.aweme.bizmodule.c2feed.feed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class NearbyC2Feed$showHighlightFrame$2 implements DefaultLifecycleObserver, ByteXGenericLifecycleObserver {
    /**
     * Set once by the constructor and read only by onPause.
     */
    public final NearbyC2Feed feed;

    @Override
    public final void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }

    public NearbyC2Feed$showHighlightFrame$2(NearbyC2Feed nearbyC2Feed) {
        this.feed = nearbyC2Feed;
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        CheckNpeV2.throwNpe1(owner, 0);
        DefaultLifecycleObserver.super.onPause(owner);
        // Dereferences the feed, so a null feed fails here with NullPointerException.
        this.feed.getClass();
        throw null;
    }
}
