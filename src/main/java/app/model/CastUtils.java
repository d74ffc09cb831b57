/*
 * Returns when given null and throws ClassCastException for any other callback.
 */
package app.model;

public abstract class CastUtils {
    public static void assertNull(AccountCallbackMarker callback) {
        if (callback == null) {
            return;
        }
        throw new ClassCastException();
    }
}
