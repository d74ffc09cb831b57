/*
 * Holds caches of inflated View sets for one Activity, plus bookkeeping that links keys, tags, tag
 * values, layout counts and InflateTask objects. The View caches use ConcurrentHashMap with
 * CopyOnWriteArraySet values. The tag and count maps are plain LinkedHashMap instances that keep
 * insertion order. If the Activity is a LifecycleOwner, construction posts a CacheInflateRunnable
 * on a lazily built Handler. onDestroy, tagged for ON_DESTROY, calls Z8 on each stored task and
 * then empties every map.
 */
package com.bytedance.android.ec.opt.asyncInflate;

import X.CacheHandlerInitializer;
import X.CacheInflateRunnable;
import X.InflateTask;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AsyncCacheInflaterImpl implements ICachedAsyncInflater {
    public final ConcurrentHashMap<Object, CopyOnWriteArraySet<View>> viewCache = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<Object, CopyOnWriteArraySet<View>> preloadedViewCache = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<Object, CopyOnWriteArraySet<View>> reusableViewCache = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<Object, CopyOnWriteArraySet<View>> recycledViewCache = new ConcurrentHashMap<>();
    public final Map<String, Integer> layoutCounts = new LinkedHashMap<>();
    public final Map<Object, String> keyToTag = new LinkedHashMap<>();
    public final Map<String, Set<Object>> tagToKeys = new LinkedHashMap<>();
    public final Map<String, Object> tagValues = new LinkedHashMap<>();
    public final Map<String, InflateTask> inflateTasks = new LinkedHashMap<>();
    public final Lazy handler;
    public final Activity activity;

    public AsyncCacheInflaterImpl(Activity activity) {
        CheckNpeV2.throwNpe1(activity, 0);
        this.activity = activity;
        // Lazy, so the Handler is built only on the first getValue call. For an Activity that is
        // not a LifecycleOwner, nothing here triggers that call.
        this.handler = LazyKt.lazy(new CacheHandlerInitializer());
        if (activity instanceof LifecycleOwner) {
            ((Handler) this.handler.getValue()).post(new CacheInflateRunnable(this));
        }
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        System.out.println("[Django] >> AsyncCacheInflater: destroy");
        // The tasks are visited before inflateTasks is cleared, because clearing first would drop
        // this class's only references to them. Null values are skipped.
        for (InflateTask inflateTask : this.inflateTasks.values()) {
            if (inflateTask != null) {
                inflateTask.Z8();
            }
        }
        this.inflateTasks.clear();
        this.tagValues.clear();
        this.layoutCounts.clear();
        this.keyToTag.clear();
        this.tagToKeys.clear();
        this.viewCache.clear();
        this.preloadedViewCache.clear();
        this.reusableViewCache.clear();
        this.recycledViewCache.clear();
    }
}
