/*
 * Settings cache held in static maps behind the INSTANCE singleton. saveCache writes the global
 * map, updateDisasterRecovery moves a key out of it into a separate diff map, and saveSDKPageCache
 * keeps one map per LifecycleOwner. The maps are static, so every caller sees the same data.
 */
package com.bytedance.android.ec.base.settings;

import androidx.lifecycle.LifecycleOwner;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class HostSettingsCacheManger {

    public static final HostSettingsCacheManger INSTANCE = new HostSettingsCacheManger();

    public static final ConcurrentHashMap<String, Object> sdkSettingsCaches = new ConcurrentHashMap<>();

    /**
     * Keys are weak, so a page's map drops out once its LifecycleOwner is garbage-collected;
     * WeakHashMap is not thread-safe, so access goes through its own monitor.
     */
    public static final WeakHashMap<LifecycleOwner, ConcurrentHashMap<String, Object>> sdkSettingsPageCache = new WeakHashMap<>();

    public static final ConcurrentHashMap<String, Object> sdkDisasterRecoveryDiff = new ConcurrentHashMap<>();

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
        // ConcurrentHashMap rejects null keys and values, so a null value throws
        // NullPointerException here.
        sdkSettingsCaches.put(key, value);
    }

    /**
     * 从普通缓存中移除该 key，并记录到灾备差异缓存
     */
    public final void updateDisasterRecovery(String key, Object value) {

        CheckNpeV2.throwNpe2(key, value, 0, 0);
        sdkSettingsCaches.remove(key);
        sdkDisasterRecoveryDiff.put(key, value);
    }

    /**
     * 按页面生命周期保存缓存
     */
    public final void saveSDKPageCache(LifecycleOwner owner, String key, Object value) {
        CheckNpeV2.throwNpe2(owner, key, 0, 0);
        ConcurrentHashMap<String, Object> cache;
        WeakHashMap<LifecycleOwner, ConcurrentHashMap<String, Object>> pageCache = sdkSettingsPageCache;
        // Get-or-create runs under the lock so two threads saving for the same new owner share one
        // inner map instead of one replacing the other.
        synchronized (pageCache) {
            cache = pageCache.get(owner);
            if (cache == null) {
                cache = new ConcurrentHashMap<>();
                pageCache.put(owner, cache);
            }

        }

        // The put runs outside the lock because the inner map is a ConcurrentHashMap.
        cache.put(key, value);
    }
}
