/*
 * Holds static preload caches and counters keyed by context and page type, and decides whether the
 * idle Lynx card preload runs. doPreloadInIdle checks three gates in order: preload enabled, idle
 * preload enabled, and the lazily read grouponEntered flag. Once past them it may start
 * IdlePreloadRunnable on the IO executor. It then needs a live main Activity to subscribe recovery
 * and attach a lifecycle observer, whose ON_DESTROY calls clearCache and clears the counts. All
 * four maps are plain LinkedHashMaps shared across threads and locked on the map itself when used.
 */
package com.ss.android.ugc.aweme.bizmodule.diamond.preload;

import X.CachedPreloadItem;
import X.GrouponEntryInitializer;
import X.PreloadCacheKey;
import X.PreloadConfig2;
import X.PreloadConfigHolder;
import X.PreloadMemoryCallbacks;
import X.PreloadObservableProvider;
import X.PreloadSubscriber;
import X.IdlePreloadRunnable;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.ies.ugc.appcontext.AppContextManager;
import com.ss.android.ugc.aweme.ability.EzHomePage;
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType;
import com.ss.android.ugc.aweme.thread.ThreadPoolHelper;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;

public final class NearbyC2LynxCardPreloadManager {
    /**
     * Read by PreloadLynxCardTask.run together with idlePreloadTriggered; volatile, so a write on
     * one thread is visible to the other.
     */
    public static volatile boolean idlePreloadAllowed;
    public static volatile boolean idlePreloadTriggered;
    public static final NearbyC2LynxCardPreloadManager instance = new NearbyC2LynxCardPreloadManager();
    /**
     * Two levels: a PreloadCacheKey of context and page type, then an inner key mapping to a list
     * of cached items.
     */
    public static final Map<PreloadCacheKey, Map<Object, List<CachedPreloadItem>>> primaryCache;
    public static final Map<PreloadCacheKey, Map<Object, List<CachedPreloadItem>>> secondaryCache;
    /**
     * Counts keyed the same way as the caches; the lifecycle observer removes an activity's entry
     * when it is destroyed.
     */
    public static final Map<PreloadCacheKey, Map<Object, Integer>> preloadCounts;
    public static final Map<PreloadCacheKey, Map<Object, Integer>> preloadCountsSecondary;
    public static final String KEVA_REPO_NAME;
    public static final String KEY_LAST_ENTER_GROUPON;
    /**
     * A lazy Boolean from GrouponEntryInitializer, computed on first access and cached afterwards.
     */
    public static final Lazy grouponEntered;

    /**
     * Synchronized on the instance, so overlapping calls run one at a time. The config is re-read
     * at each gate, and a null config stops the run; for example, preloadEnabled 1 with
     * idlePreloadEnabled 0 returns before grouponEntered is read.
     */
    public final synchronized void doPreloadInIdle() {
        PreloadConfig2 config = PreloadConfigHolder.get();
        if (config == null || config.getPreloadEnabled() != 1) {
            CheckNpeV2.throwNpe1("Lynx预加载实验关闭", 0);
            return;
        }
        config = PreloadConfigHolder.get();
        if (config == null || config.getIdlePreloadEnabled() != 1) {
            CheckNpeV2.throwNpe1("不允许冷启空闲预加载", 0);
            return;
        }
        if (!((Boolean) grouponEntered.getValue()).booleanValue()) {
            CheckNpeV2.throwNpe1("未进入过团购页，不做预加载", 0);
            return;
        }
        CheckNpeV2.throwNpe1("触发了App冷启空闲预加载", 0);
        PreloadConfig2 appStartConfig = PreloadConfigHolder.get();
        // The app-start preload does not depend on the activity checks below, so it starts even
        // when no usable main Activity exists.
        if (appStartConfig != null && appStartConfig.getAppStartPreloadEnabled() == 1) {
            ThreadPoolHelper.getIOExecutor().execute(IdlePreloadRunnable.runnable);
        }
        LifecycleOwner mainActivityLifecycleOwner = EzHomePage.INSTANCE.getMainActivityLifecycleOwner();
        // The main lifecycle owner must be an Activity that is neither destroyed nor finishing;
        // otherwise neither recovery nor the observer is set up.
        if (!(mainActivityLifecycleOwner instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) mainActivityLifecycleOwner;
        if (activity == null) {
            return;
        }
        if (activity.isDestroyed()) {
            return;
        } else if (activity.isFinishing()) {
            return;
        } else {
            PreloadConfig2 recoverConfig = PreloadConfigHolder.get();
            if (recoverConfig != null && recoverConfig.getRecoverPreloadEnabled() == 1) {
                // Any failure from the subscription is swallowed, so the observer below is still
                // attached.
                try {
                    PreloadObservableProvider.get().subscribe(PreloadSubscriber.runnable);
                } catch (Throwable ignored) {
                }
            }
            EzHomePage ezHomePage = EzHomePage.INSTANCE;
            // The owner is fetched again; if it is null or has no lifecycle, no observer is added
            // and this path never clears the caches for the activity.
            LifecycleOwner currentLifecycleOwner = ezHomePage.getMainActivityLifecycleOwner();
            if (currentLifecycleOwner != null) {
                Lifecycle lifecycle = currentLifecycleOwner.getLifecycle();
                if (lifecycle != null) {
                    lifecycle.addObserver(new NearbyC2LynxCardPreloadManager$doPreloadInIdle$2(activity));
                }
            }
        }
    }

    static {
        PreloadMemoryCallbacks preloadMemoryCallbacks = new PreloadMemoryCallbacks();
        // Runs at class load, so the application context from AppContextManager must be available
        // by then.
        AppContextManager.INSTANCE.getApplicationContext().registerComponentCallbacks(preloadMemoryCallbacks);
        new LinkedHashMap<>();
        new LinkedHashMap<>();
        primaryCache = new LinkedHashMap<>();
        secondaryCache = new LinkedHashMap<>();
        preloadCounts = new LinkedHashMap<>();
        preloadCountsSecondary = new LinkedHashMap<>();
        KEVA_REPO_NAME = "keva_repo_nearby_preload_record";
        KEY_LAST_ENTER_GROUPON = "last_enter_groupon_timestamps";
        grouponEntered = LazyKt.lazy(new GrouponEntryInitializer());
        new LinkedHashMap<>();
        new LinkedHashMap<>();
        new ArrayList<>();
    }

    /**
     * Removes the given context and page type from both caches, each under its own lock and never
     * both at once; an absent key leaves a map unchanged.
     */
    public static void clearCache(Context context, NearbyPageType nearbyPageType) {
        Map<PreloadCacheKey, Map<Object, List<CachedPreloadItem>>> cache = primaryCache;
        synchronized (cache) {
            Map<Object, List<CachedPreloadItem>> pageEntries = cache.get(new PreloadCacheKey(context, nearbyPageType));
            if (!(pageEntries == null || pageEntries.values() == null)) {
                for (List<CachedPreloadItem> items : pageEntries.values()) {
                    for (CachedPreloadItem item : items) {
                        // Fails on a null entry.
                        item.getClass();
                    }
                }
            }
            // The key is rebuilt from the same arguments as the lookup above, and removal runs
            // even when no entry was found.
            primaryCache.remove(new PreloadCacheKey(context, nearbyPageType));
        }
        cache = secondaryCache;
        synchronized (cache) {
            Map<Object, List<CachedPreloadItem>> pageEntries = cache.get(new PreloadCacheKey(context, nearbyPageType));
            if (!(pageEntries == null || pageEntries.values() == null)) {
                for (List<CachedPreloadItem> items : pageEntries.values()) {
                    for (CachedPreloadItem item : items) {
                        item.getClass();
                    }
                }
            }
            secondaryCache.remove(new PreloadCacheKey(context, nearbyPageType));
        }
    }
}
