/*
 * Lifecycle observer that removes one entry, found by its string key, from the shared CacheStore
 * map once the observed owner is destroyed.
 */
package com.bytedance.ies.fluent.cache;

import X.CacheCallback;
import X.CacheStore;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.concurrent.ConcurrentHashMap;

public final class ListCacheHolder$invoke$1 implements LifecycleEventObserver {
    public final String key;

    public ListCacheHolder$invoke$1(String str, CacheCallback<Object> cacheCallback) {
        this.key = str;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        CheckNpeV2.throwNpe2(lifecycleOwner, event, 0, 0);
        // getTargetState is DESTROYED only for ON_DESTROY, so the entry survives pauses and stops.
        // Removing a key that is already absent does nothing.
        if (event.getTargetState() == Lifecycle.State.DESTROYED) {
            ((ConcurrentHashMap) CacheStore.caches.getValue()).remove(this.key);
        }
    }
}
