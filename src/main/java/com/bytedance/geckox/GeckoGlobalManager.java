package com.bytedance.geckox;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The offline-package (Gecko) manager's global state: whether Gecko is switched on (off until the
 * app enables it; there is no package server here) and the local directory of each access key's
 * packages.
 */
public final class GeckoGlobalManager {
    private static final GeckoGlobalManager INSTANCE = new GeckoGlobalManager();

    private volatile boolean enabled;
    private final Map<String, String> accessKeyDirs = new ConcurrentHashMap<>();

    private GeckoGlobalManager() {
    }

    public static GeckoGlobalManager inst() {
        return INSTANCE;
    }

    public static boolean isGeckoEnabled() {
        return INSTANCE.enabled;
    }

    public void setGeckoEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Access key to the directory its packages are kept in. */
    public Map<String, String> getAccessKeyDirs() {
        return accessKeyDirs;
    }

    public void putAccessKeyDir(String accessKey, String dir) {
        accessKeyDirs.put(accessKey, dir);
    }
}
