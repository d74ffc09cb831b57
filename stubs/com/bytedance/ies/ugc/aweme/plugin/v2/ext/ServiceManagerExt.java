/*
 * Stand-in for the plug-in framework's service lookup (outside code, not served by a registry).
 * It finds a service's implementation through java.util.ServiceLoader.
 */
package com.bytedance.ies.ugc.aweme.plugin.v2.ext;

import java.util.Iterator;
import java.util.ServiceLoader;

public final class ServiceManagerExt {
    /**
     * The first registered implementation of the service, or null when there is none.
     */
    public static <T> T getOrNull(Class<T> service) {
        Iterator<T> implementations = ServiceLoader.load(service).iterator();
        return implementations.hasNext() ? implementations.next() : null;
    }
}
