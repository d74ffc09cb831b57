package com.ss.android.ugc.aweme.base.common;

import com.ss.android.ugc.aweme.framework.services.ServiceManager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Services from the app's ServiceManager, kept once found when the caller asks for the cache; a
 * caller that does not asks the ServiceManager each time. Null when no implementation is registered.
 */
public final class ServiceCache {
    private static final Map<Class<?>, Object> CACHE = new ConcurrentHashMap<>();

    private ServiceCache() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> service, boolean useCache) {
        if (!useCache) {
            return ServiceManager.get().getService(service);
        }
        Object cached = CACHE.get(service);
        if (cached == null) {
            cached = ServiceManager.get().getService(service);
            if (cached != null) {
                CACHE.put(service, cached);
            }
        }
        return (T) cached;
    }
}
