/*
 * Failure answers of payment JS bridge methods (the common package's form of X.BridgeResultHelper):
 * bit 0 of mask leaves the message out, bit 1 the data (the callback's own fields then go).
 */
package common;

import org.json.JSONObject;

public final class BridgeResultHelper {
    private BridgeResultHelper() {
    }

    public static void fail(X.JsbCallback callback, String msg, JSONObject data, int mask) {
        X.BridgeResultHelper.fail(callback, msg, data, mask);
    }
}
