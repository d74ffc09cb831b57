package X;

import com.bytedance.ies.ugc.aweme.plugin.v2.ext.ServiceManagerExt;

/**
 * The KMP modules' default service registry: a service registered with it, else the platform's
 * implementation listed in META-INF/services under the service's interface (found once, then
 * kept); null when there is none.
 */
public final class DefaultServiceRegistry extends ServiceRegistry {
    public static final DefaultServiceRegistry INSTANCE = new DefaultServiceRegistry();

    private DefaultServiceRegistry() {
    }

    @Override
    public synchronized <T> T resolve(Class<T> service) {
        T registered = super.resolve(service);
        if (registered != null) {
            return registered;
        }
        T implementation = ServiceManagerExt.getOrNull(service);
        if (implementation != null) {
            register(service, implementation);
        }
        return implementation;
    }
}
