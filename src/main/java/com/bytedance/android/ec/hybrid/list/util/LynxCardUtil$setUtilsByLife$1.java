/*
 * Lifecycle observer bound to one cache key. When the owner reaches ON_DESTROY, it removes that
 * key's entry from the shared LynxCardUtilCache map, which ties the entry's lifetime to the owner.
 */
package com.bytedance.android.ec.hybrid.list.util;

import X.LynxCardUtilCache;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class LynxCardUtil$setUtilsByLife$1 implements ByteXGenericLifecycleObserver {
    public final String $cacheKey;

    // Drops the cached entry for this key once the owner is destroyed.
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        String key = this.$cacheKey;
        CheckNpeV2.throwNpe1(key, 0);
        // An absent key is skipped, so destroy events after the first change nothing.
        if (LynxCardUtilCache.cache.containsKey(key)) {
            LynxCardUtilCache.cache.remove(key);
        }
    }

    public LynxCardUtil$setUtilsByLife$1(String str) {
        this.$cacheKey = str;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            onDestroy();
        }
    }

}
