/*
 * Settings cache with the same layout as the host-side manager but its own static maps, plus a
 * lazily built Gson. saveCache writes the global map, updateDisasterRecovery moves a key from it
 * into the diff map, and saveSDKPageCache keeps per-LifecycleOwner maps that vanish once the owner
 * is garbage-collected.
 */
package com.bytedance.android.ec.base.settings;

import X.GsonInitializer;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SDKSettingsCacheManager {

    public static final SDKSettingsCacheManager INSTANCE = new SDKSettingsCacheManager();

    public static final ConcurrentHashMap<String, Object> sdkSettingsCaches;

    public static final ConcurrentHashMap<String, Object> sdkDisasterRecoveryDiff;

    /**
     * Built with LazyKt.lazy, so the GsonInitializer result is computed on the first getGson call
     * and the same Gson is returned on every later call.
     */
    public static final Lazy gsonLazy;

    public static final WeakHashMap<LifecycleOwner, ConcurrentHashMap<String, Object>> sdkSettingsPageCache;

    public final Gson getGson() {
        return (Gson)gsonLazy.getValue();
    }

    public final ConcurrentHashMap<String, Object> getSdkDisasterRecoveryDiff() {
        return sdkDisasterRecoveryDiff;
    }

    public final ConcurrentHashMap<String, Object> getSdkSettingsCaches() {
        return sdkSettingsCaches;
    }

    public final WeakHashMap<LifecycleOwner, ConcurrentHashMap<String, Object>> getSdkSettingsPageCache() {
        return sdkSettingsPageCache;
    }

    public final void saveCache(String key, Object value) {
        CheckNpeV2.throwNpe1(key, 0);
        sdkSettingsCaches.put(key, value);
    }

    /**
     * 从普通缓存中移除该 key，并记录到灾备差异缓存
     */
    public final void updateDisasterRecovery(String key, Object value) {
        // The key is removed before the put, so a null value, which ConcurrentHashMap rejects with
        // NullPointerException, still leaves the key gone from sdkSettingsCaches.
        CheckNpeV2.throwNpe1(key, 0);
        sdkSettingsCaches.remove(key);
        sdkDisasterRecoveryDiff.put(key, value);
    }

    /**
     * 按页面生命周期保存缓存
     */
    public final void saveSDKPageCache(LifecycleOwner owner, String key, Object value) {
        CheckNpeV2.throwNpe2(owner, key, 0, 0);
        ConcurrentHashMap cache;
        final WeakHashMap pageCache = sdkSettingsPageCache;
        // Lock the WeakHashMap, which is not thread-safe, while looking up or creating the owner's
        // map, so concurrent first saves for one owner share one map.
        synchronized (pageCache) {
            cache = (ConcurrentHashMap)pageCache.get(owner);
            if (cache == null) {
                cache = new ConcurrentHashMap();
                pageCache.put(owner, cache);
            }
        }
        cache.put(key, value);
    }

    static {

        sdkSettingsCaches = new ConcurrentHashMap<String, Object>();
        sdkDisasterRecoveryDiff = new ConcurrentHashMap<String, Object>();
        gsonLazy = LazyKt.lazy(new GsonInitializer());
        sdkSettingsPageCache = new WeakHashMap<LifecycleOwner, ConcurrentHashMap<String, Object>>();
    }
}
