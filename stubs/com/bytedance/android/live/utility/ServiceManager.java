package com.bytedance.android.live.utility;

import com.bytedance.ies.ugc.aweme.plugin.v2.ext.ServiceManagerExt;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the live SDK's service registry: services registered by interface, else found
 * through java.util.ServiceLoader (ServiceManagerExt).
 */
public final class ServiceManager {
    private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();

    private ServiceManager() {
    }

    public static <T> void registerService(Class<T> service, T impl) {
        if (service != null && impl != null) {
            SERVICES.put(service, impl);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> service) {
        Object impl = SERVICES.get(service);
        return impl != null ? (T) impl : ServiceManagerExt.getOrNull(service);
    }

    /** The service; throws when none is registered or found. */
    public static <T> T requireService(Class<T> service) {
        T impl = getService(service);
        if (impl == null) {
            throw new IllegalStateException("no implementation of " + service.getName());
        }
        return impl;
    }
}
