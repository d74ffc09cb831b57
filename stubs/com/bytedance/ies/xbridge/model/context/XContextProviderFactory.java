/*
 * Stand-in for the XBridge SDK's context provider factory (outside code): the objects a bridge
 * session hands its methods, one per class.
 */
package com.bytedance.ies.xbridge.model.context;

import java.util.HashMap;
import java.util.Map;

public class XContextProviderFactory {
    private final Map<Class<?>, Object> holders = new HashMap<>();

    public <T> void registerHolder(Class<T> type, T instance) {
        synchronized (holders) {
            holders.put(type, instance);
        }
    }

    public <T> T provideInstance(Class<T> type) {
        synchronized (holders) {
            return type.cast(holders.get(type));
        }
    }

    public void removeProvider(Class<?> type) {
        synchronized (holders) {
            holders.remove(type);
        }
    }
}
