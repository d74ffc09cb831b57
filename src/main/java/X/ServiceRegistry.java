/*
 * Services registered with one payment JS bridge method (e.g. its container context), by type.
 */
package X;

import java.util.HashMap;
import java.util.Map;

public final class ServiceRegistry {
    private final Map<Class<?>, Object> services = new HashMap<>();

    public <T> void register(Class<T> service, T instance) {
        services.put(service, instance);
    }

    public <T> T resolve(Class<T> service) {
        Object instance = services.get(service);
        return service.isInstance(instance) ? service.cast(instance) : null;
    }
}
