/*
 * Services by type: instances registered with it, each found by the type it was registered under
 * (e.g. the services of one payment JS bridge method, such as its container context, or the KMP
 * modules' platform services).
 */
package X;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public class ServiceRegistry {
    private final Map<Class<?>, Object> services = new HashMap<>();

    public <T> void register(Class<T> service, T instance) {
        synchronized (services) {
            services.put(service, instance);
        }
    }

    public <T> T resolve(Class<T> service) {
        Object instance;
        synchronized (services) {
            instance = services.get(service);
        }
        return service.isInstance(instance) ? service.cast(instance) : null;
    }

    /** The service registered under the class, or null. */
    public <T> T get(KClass<T> service) {
        return resolve(JvmClassMappingKt.getJavaClass(service));
    }
}
