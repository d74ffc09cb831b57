package com.ss.android.ugc.aweme.framework.services;

import com.bytedance.ies.ugc.aweme.plugin.v2.ext.ServiceManagerExt;

/**
 * The app's service locator. Implementations are registered the way java.util.ServiceLoader finds them
 * (META-INF/services), the same lookup that ServiceManagerExt uses.
 */
public final class ServiceManager {
    public static final ServiceManager INSTANCE = new ServiceManager();

    public static ServiceManager get() {
        return INSTANCE;
    }

    /** The first registered implementation of the service, or null when none is registered. */
    public <T> T getService(Class<T> service) {
        return ServiceManagerExt.getOrNull(service);
    }

    public <T> T getServiceNonNull(Class<T> service) {
        T implementation = getService(service);
        if (implementation == null) {
            throw new IllegalStateException("No implementation registered for " + service.getName());
        }
        return implementation;
    }

    /** Every registered implementation, a Kotlin object by its instance (as ServiceManagerExt takes it). */
    public <T> Iterable<T> getServices(Class<T> service) {
        return ServiceManagerExt.getAll(service);
    }

    public <T> Iterable<T> getServices(Class<T> service, boolean useCache) {
        return getServices(service);
    }
}
