package com.bytedance.geckox;

import com.bytedance.geckox.settings.model.GlobalConfigSettings;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The offline-package (Gecko) manager's global state: whether Gecko is switched on (off until the
 * app enables it; there is no package server here) and the local directory of each access key's
 * packages; and who wants to hear of a channel's package update.
 */
public final class GeckoGlobalManager {
    private static final GeckoGlobalManager INSTANCE = new GeckoGlobalManager();

    private volatile boolean enabled;
    private volatile GlobalConfigSettings globalConfigSettings;
    private final Map<String, String> accessKeyDirs = new ConcurrentHashMap<>();
    private final List<UpdateListener> updateListeners = new CopyOnWriteArrayList<>();

    /** Hears that a channel's offline package was updated to a version. */
    public interface UpdateListener {
        void onUpdate(String channel, long version);
    }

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

    /** The Gecko global settings last set; null until the app has some (no settings server here). */
    public static GlobalConfigSettings getGlobalConfigSettings() {
        return INSTANCE.globalConfigSettings;
    }

    public void setGlobalConfigSettings(GlobalConfigSettings settings) {
        this.globalConfigSettings = settings;
    }

    /** Access key to the directory its packages are kept in. */
    public Map<String, String> getAccessKeyDirs() {
        return accessKeyDirs;
    }

    public void putAccessKeyDir(String accessKey, String dir) {
        accessKeyDirs.put(accessKey, dir);
    }

    /** Adds a listener of package updates. */
    public static void addUpdateListener(UpdateListener listener) {
        INSTANCE.updateListeners.add(listener);
    }

    /** Tells the listeners that channel's package is now at version. */
    public void notifyUpdate(String channel, long version) {
        for (UpdateListener listener : updateListeners) {
            listener.onUpdate(channel, version);
        }
    }
}
