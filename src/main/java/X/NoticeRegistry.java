package X;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The notice page's registry: an implementation of an interface, registered by its owner; a later
 * registration of the same interface replaces it. NoticeManager2.reset clears it.
 */
public final class NoticeRegistry {
    private static final Map<Class<?>, Object> IMPLEMENTATIONS = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Object> OWNERS = new ConcurrentHashMap<>();

    private NoticeRegistry() {
    }

    public static <T> void register(Object owner, Class<T> type, T implementation) {
        if (type == null || implementation == null) {
            return;
        }
        IMPLEMENTATIONS.put(type, implementation);
        if (owner != null) {
            OWNERS.put(type, owner);
        }
    }

    /** The implementation registered for the interface, or null. */
    public static <T> T get(Class<T> type) {
        return type.cast(IMPLEMENTATIONS.get(type));
    }

    static void clear() {
        IMPLEMENTATIONS.clear();
        OWNERS.clear();
    }
}
