package com.ss.android.ugc.playerkit.injector;

import com.ss.android.ugc.aweme.framework.services.ServiceManager;

/**
 * The configs that the app injects into the player kit (log callback, smart features, ...): the
 * implementation of a config interface that the app serves through ServiceManager
 * (META-INF/services). Callers fall back to their own defaults on null.
 */
public final class InjectedConfigManager {
    private InjectedConfigManager() {
    }

    /** The injected config of that type, or null when the app injects none. */
    public static <T> T getConfig(Class<T> type) {
        return ServiceManager.get().getService(type);
    }
}
