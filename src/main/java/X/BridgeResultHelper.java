/*
 * Failure answers of payment JS bridge methods, with the defaults of an optional message and data:
 * bit 0 of mask leaves the message out (""), bit 1 the data (the callback's own fields).
 */
package X;

import org.json.JSONObject;

public final class BridgeResultHelper {
    private BridgeResultHelper() {
    }

    public static void fail(JsbCallback callback, String msg, JSONObject data, int mask) {
        callback.fail((mask & 1) != 0 || msg == null ? "" : msg, (mask & 2) != 0 ? null : data);
    }

    /** Fails with the message and the callback's own fields. */
    public static void fail(JsbCallback callback, String msg) {
        fail(callback, msg, null, 2);
    }

    public static void reportResult(JsbCallback callback, String msg, JSONObject data, int mask) {
        fail(callback, msg, data, mask);
    }

    public static void sendResult(JsbCallback callback, String msg, JSONObject data, int mask) {
        fail(callback, msg, data, mask);
    }
}
