/*
 * Reads and writes longs in the Keva repository "ml_train", fetching the repository again on every
 * call.
 */
package support;

import com.bytedance.keva.Keva;

/** The training store's numbers (0 when unset). */
public final class KeyValueStore {
    private KeyValueStore() {
    }

    private static Keva repo() {
        return Keva.getRepo("ml_train");
    }

    public static long getLong(String key) {
        return repo().getLong(key, 0L);
    }

    public static void putLong(String key, long value) {
        repo().storeLong(key, value);
    }
}
