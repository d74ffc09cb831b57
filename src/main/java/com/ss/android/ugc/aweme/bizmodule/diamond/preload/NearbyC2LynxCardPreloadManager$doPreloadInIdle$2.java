/*
 * Observes the main activity's lifecycle for the idle preload that doPreloadInIdle sets up, and
 * onStateChanged dispatches events to the annotated handlers. On ON_START it reads
 * PreloadConfigHolder and, when resume preload is enabled, only passes a message to CheckNpeV2. On
 * ON_DESTROY it removes the TAB_GROUP_BUY entries for its activity from both count maps and both
 * caches.
 */
package com.ss.android.ugc.aweme.bizmodule.diamond.preload;

import X.PreloadCacheKey;
import X.PreloadConfig2;
import X.PreloadConfigHolder;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver;
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

public final class NearbyC2LynxCardPreloadManager$doPreloadInIdle$2 implements ByteXGenericLifecycleObserver {
    /**
     * Combined with the page type to build each PreloadCacheKey that onDestroy removes.
     */
    public final Activity activity;

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        PreloadConfig2 preloadConfig2 = PreloadConfigHolder.get();
        if (preloadConfig2 != null && preloadConfig2.getResumePreloadEnabled() == 1) {
            NearbyC2LynxCardPreloadManager nearbyC2LynxCardPreloadManager = NearbyC2LynxCardPreloadManager.instance;
            CheckNpeV2.throwNpe1("首页回到前台，恢复预加载", 0);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        NearbyC2LynxCardPreloadManager nearbyC2LynxCardPreloadManager = NearbyC2LynxCardPreloadManager.instance;
        CheckNpeV2.throwNpe1("首页销毁了，取消预加载任务并从缓存池中移除预加载的容器", 0);
        Activity activity = this.activity;
        NearbyPageType nearbyPageType = NearbyPageType.TAB_GROUP_BUY;
        Map<PreloadCacheKey, Map<Object, Integer>> map = NearbyC2LynxCardPreloadManager.preloadCounts;
        // Each count map is a shared LinkedHashMap guarded by its own monitor, so removal locks
        // the map itself.
        synchronized (map) {
            map.remove(new PreloadCacheKey(activity, nearbyPageType));
        }
        map = NearbyC2LynxCardPreloadManager.preloadCountsSecondary;
        synchronized (map) {
            map.remove(new PreloadCacheKey(activity, nearbyPageType));
        }
        // clearCache then empties the primary and secondary caches for the same activity and page
        // type, each under its own lock.
        NearbyC2LynxCardPreloadManager.clearCache(this.activity, NearbyPageType.TAB_GROUP_BUY);
    }

    public NearbyC2LynxCardPreloadManager$doPreloadInIdle$2(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Events other than ON_START and ON_DESTROY are ignored.
        if (event == Lifecycle.Event.ON_START) {
            onStart();
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            onDestroy();
        }
    }
}
