/*
 * Stand-in for the hybrid container SDK's (bullet) service context (outside code): the objects a
 * container's services share, one per class (LIZIZ gives that registry).
 */
package com.bytedance.ies.bullet.service.base.api;

public interface IServiceContext {
    Registry LIZIZ();

    /** The shared objects by class: LIZJ puts one, get reads it back. */
    final class Registry {
        private final java.util.Map<Class<?>, Object> objects = new java.util.concurrent.ConcurrentHashMap<>();

        public <T> void LIZJ(Class<T> clazz, T instance) {
            if (instance == null) {
                objects.remove(clazz);
            } else {
                objects.put(clazz, instance);
            }
        }

        public <T> T get(Class<T> clazz) {
            return clazz.cast(objects.get(clazz));
        }
    }
}
