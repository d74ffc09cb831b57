/*
 * Lifecycle observer that writes the in-memory image size cache to the keva store when its owner
 * stops. onStateChanged receives every lifecycle event and forwards only ON_STOP to onStop.
 */
package com.bytedance.android.ec.hybrid.list.opt;

import X.ImageResizeSizeCache;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver;

public final class ImageResizeOpt$injectLifeCycle$1 implements ByteXGenericLifecycleObserver {
    // Persists every cached width and height to Keva when the owner stops; missing sizes are stored as 0.
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onStop() {
        // Each cache key yields two stored entries; for example, key k becomes k_width and
        // k_height. sizeMap is looked up again for each value read.
        for (String key : ImageResizeSizeCache.sizeMap.keySet()) {
            // The pair's first value is taken as the width and its second as the height, each
            // narrowed with intValue.
            ImageResizeSizeCache.keva.storeInt(StringBuilderCache.release(StringBuilderCache.get().append(key).append("_width")), (ImageResizeSizeCache.sizeMap.get(key) == null ? 0 : ImageResizeSizeCache.sizeMap.get(key).getFirst().intValue()));
            ImageResizeSizeCache.keva.storeInt(StringBuilderCache.release(StringBuilderCache.get().append(key).append("_height")), (ImageResizeSizeCache.sizeMap.get(key) == null ? 0 : ImageResizeSizeCache.sizeMap.get(key).getSecond().intValue()));
        }
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_STOP) {
            onStop();
        }
    }

}
