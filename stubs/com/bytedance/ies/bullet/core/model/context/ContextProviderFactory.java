package com.bytedance.ies.bullet.core.model.context;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the hybrid container SDK's context provider factory: the objects that a container
 * session hands to its bridges and views, one per class, held strongly (registerHolder) or weakly
 * (registerWeakHolder).
 */
public class ContextProviderFactory {
    private final Map<Class<?>, IContextProvider<?>> providers = new ConcurrentHashMap<>();

    public <T> void registerHolder(Class<T> clazz, T instance) {
        if (instance == null) {
            providers.remove(clazz);
            return;
        }
        providers.put(clazz, new IContextProvider<T>() {
            private T held = instance;

            @Override
            public T provideInstance() {
                return held;
            }

            @Override
            public void release() {
                held = null;
            }
        });
    }

    public <T> void registerWeakHolder(Class<T> clazz, T instance) {
        if (instance == null) {
            providers.remove(clazz);
            return;
        }
        WeakReference<T> ref = new WeakReference<>(instance);
        providers.put(clazz, new IContextProvider<T>() {
            @Override
            public T provideInstance() {
                return ref.get();
            }

            @Override
            public void release() {
                ref.clear();
            }
        });
    }

    @SuppressWarnings("unchecked")
    /** Puts [provider] in as the one that gives the container its [clazz] object; null takes it out. */
    public <T> void registerProvider(Class<T> clazz, IContextProvider<T> provider) {
        if (provider == null) {
            providers.remove(clazz);
            return;
        }
        providers.put(clazz, provider);
    }

    public <T> IContextProvider<T> getProvider(Class<T> clazz) {
        return (IContextProvider<T>) providers.get(clazz);
    }

    public <T> T provideInstance(Class<T> clazz) {
        IContextProvider<T> provider = getProvider(clazz);
        return provider == null ? null : provider.provideInstance();
    }

    /** Releases every provider and forgets them. */
    public void removeAll() {
        for (IContextProvider<?> provider : providers.values()) {
            provider.release();
        }
        providers.clear();
    }
}
