package X;

import com.bytedance.ies.ugc.aweme.plugin.v2.ext.ServiceManagerExt;

/**
 * The push services' config lookup: the implementation registered in META-INF/services, else the
 * config class's own defaults.
 */
public final class ServiceLocator4 {
    private ServiceLocator4() {
    }

    public static <T> T get(Class<T> type) {
        T registered = ServiceManagerExt.getOrNull(type);
        if (registered != null) {
            return registered;
        }
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No implementation registered for " + type.getName(), e);
        }
    }
}
