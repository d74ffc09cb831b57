package shared;

import java.util.Map;

/** The map reads and writes that the instrumented code goes through: the plain map calls. */
public final class CollectionHooks {
    private CollectionHooks() {
    }

    public static Object mapGet(Map<?, ?> map, Object key) {
        return ViewUtils2.mapGet(map, key);
    }

    public static <K, V> V mapPut(Map<K, V> map, K key, V value) {
        return ViewUtils2.mapPut(map, key, value);
    }
}
