/*
 * Caches two JSON configs read from a Keva store named unregistered_config: the unregistered
 * config and the precise-exposure config. Each is parsed on first read with a lazily created Gson
 * and kept in a field guarded by the repo's monitor. The unregistered config is taken first from
 * an in-memory copy on UnRegisterConfigUpdateLancet when one is present. storeUnregisteredConfig
 * writes a new config either synchronously, dropping the cached field, or on a background
 * executor, then calls onConfigUpdated.
 */
package com.bytedance.ies.abmock.datacenter.storage;

import X.ConfigLoadFlags;
import X.ConfigLoadedFlags;
import X.ConfigTiming;
import X.ConfigUpdateFlags;
import X.SamplingUtils;
import X.StoreConfigTask;
import X.ViewUtils2;

import bolts.Task;

import com.bytedance.keva.Keva;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ss.android.ugc.aweme.lancet.rig.UnRegisterConfigUpdateLancet;

public class UnregisteredConfigCenterRepo {

    public static final UnregisteredConfigCenterRepo INSTANCE = new UnregisteredConfigCenterRepo();

    public final Keva keva;
    public JsonObject unregisteredConfig;
    public JsonObject preciseExposureConfig;
    public Gson gson;

    public UnregisteredConfigCenterRepo() {
        System.nanoTime();
        this.keva = ViewUtils2.getKeva(1,"unregistered_config" );
    }

    /**
     * Returns null both when no config could be loaded and when the key is absent.
     */
    public final JsonElement getUnregisteredValue(String key) {
        JsonObject config = getUnregisteredConfig();
        if (config != null) {
            return config.get(key);
        }
        return null;
    }

    public static JsonObject loadPreciseExposureConfig(UnregisteredConfigCenterRepo repo) {
        // Only the first read in the process records its time, and only when sampling allows;
        // compareAndSet lets exactly one caller win.
        if (ConfigLoadFlags.preciseExposureFirstRead.compareAndSet(false, true) && SamplingUtils.shouldRecord()) {
            ConfigTiming.preciseExposureReadTime = System.currentTimeMillis();
        }
        JsonObject config;
        // Locking the repo makes load-and-parse happen once under concurrent readers; a missing
        // key yields "{}", an empty object, and a failed parse leaves the field null so the next
        // call tries again.
        synchronized (repo) {
            if (repo.preciseExposureConfig == null) {
                try {
                    String json = repo.keva.getString("key_precise_exposure_unregistered_config", "{}");
                    if (repo.gson == null) {
                        repo.gson = new Gson();
                    }
                    repo.preciseExposureConfig = (JsonObject) ViewUtils2.fromJson(repo.gson, json, JsonObject.class);
                } catch (Exception e) {
                    // an unreadable stored config is left unloaded
                }
            }
            config = repo.preciseExposureConfig;
        }
        return config;
    }

    public static JsonObject loadUnregisteredConfig(UnregisteredConfigCenterRepo repo) {
        // An in-memory copy is returned without touching storage or the first-read timer; the read
        // flag is set on both paths.
        JsonObject config = UnRegisterConfigUpdateLancet.cachedConfig;
        if (config == null) {
            if (ConfigLoadFlags.unregisteredFirstRead.compareAndSet(false, true) && SamplingUtils.shouldRecord()) {
                ConfigTiming.unregisteredReadTime = System.currentTimeMillis();
            }
            synchronized (repo) {
                if (repo.unregisteredConfig == null) {
                    try {
                        String json = repo.keva.getString("key_unregistered_config", "{}");
                        if (repo.gson == null) {
                            repo.gson = new Gson();
                        }
                        repo.unregisteredConfig = (JsonObject) ViewUtils2.fromJson(repo.gson, json, JsonObject.class);
                    } catch (Exception e) {
                        // an unreadable stored config is left unloaded
                    }
                }
                config = repo.unregisteredConfig;
            }
        }
        ConfigLoadedFlags.unregisteredConfigRead = true;
        return config;
    }

    public static void storeUnregisteredConfig(UnregisteredConfigCenterRepo repo, JsonObject config) {
        // With cacheInMemory set, later loads return this object from the lancet field instead of
        // the stored copy.
        if (ConfigUpdateFlags.cacheInMemory) {
            UnRegisterConfigUpdateLancet.cachedConfig = config;
        }
        // The async path hands the write to StoreConfigTask and leaves unregisteredConfig
        // untouched here.
        if (ConfigUpdateFlags.storeAsync) {
            Task.BACKGROUND_EXECUTOR.execute(new StoreConfigTask(config));
        } else {
            synchronized (repo) {
                try {
                    repo.keva.storeString("key_unregistered_config", config.toString());
                    // forces the next read to reload from storage
                    repo.unregisteredConfig = null;
                } catch (Exception e) {
                    // a failed write keeps the previous config
                }
            }
        }
        UnRegisterConfigUpdateLancet.onConfigUpdated(config);
    }

    /**
     * Synchronized on this, the same monitor the static loaders lock, so their nested lock is
     * reentrant.
     */
    public final synchronized JsonObject getPreciseExposureConfig() {
        return loadPreciseExposureConfig(this);
    }

    public final synchronized JsonObject getUnregisteredConfig() {
        return loadUnregisteredConfig(this);
    }

}
