package shared;

import java.lang.reflect.Method;

/** Reads system properties (android.os.SystemProperties), with a default where one can't be read. */
public final class SystemPropertyReader {
    private SystemPropertyReader() {
    }

    public static int getInt(String key, int def) {
        try {
            Method m = Class.forName("android.os.SystemProperties").getMethod("getInt", String.class, int.class);
            return (Integer) m.invoke(null, key, def);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return def;
        }
    }
}
