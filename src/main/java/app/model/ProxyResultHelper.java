/*
 * Fits a proxied call's result to the method's return type: a proxy may not return null where the
 * method returns a primitive, so a null result becomes that primitive's zero value (false for
 * boolean). Any other result passes through.
 */
package app.model;

import java.lang.reflect.Method;

public final class ProxyResultHelper {
    private ProxyResultHelper() {
    }

    public static Object resolve(Object result, Method method) {
        Class<?> type = method.getReturnType();
        if (result != null || !type.isPrimitive() || type == void.class) {
            return result;
        }
        if (type == boolean.class) {
            return false;
        }
        if (type == char.class) {
            return (char) 0;
        }
        if (type == byte.class) {
            return (byte) 0;
        }
        if (type == short.class) {
            return (short) 0;
        }
        if (type == int.class) {
            return 0;
        }
        if (type == long.class) {
            return 0L;
        }
        if (type == float.class) {
            return 0f;
        }
        return 0d;
    }
}
