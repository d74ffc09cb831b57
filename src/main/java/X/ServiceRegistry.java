/*
 * Services by type: instances registered with it, each found by the type it was registered under
 * (e.g. the services of one payment JS bridge method, such as its container context, or the KMP
 * modules' platform services).
 */
package X;

import com.bytedance.ies.bullet.service.base.api.IServiceContext;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public class ServiceRegistry implements CubeServiceContext {
    private final Map<Class<?>, Object> services = new HashMap<>();
    private final IServiceContext.Registry shared = new IServiceContext.Registry();
    /** The scope the services belong to (a cube card's service key), or null. */
    private final String scope;

    public ServiceRegistry() {
        this(null, false);
    }

    /** Services of one scope (a cube card's service key); the flag is kept for callers that pass it. */
    public ServiceRegistry(String scope, boolean flag) {
        this.scope = scope;
    }

    public String getScope() {
        return scope;
    }

    /** The objects the scope's bullet services share by class (as a cube card's kit init params). */
    @Override
    public IServiceContext.Registry LIZIZ() {
        return shared;
    }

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
