/*
 * Common params of the payment event currently in progress, added to every event it sends.
 */
package X;

import org.json.JSONObject;

public final class CJEventContext {
    private static final CJEventContext INSTANCE = new CJEventContext();
    private final JSONObject params = new JSONObject();

    public static CJEventContext getInstance() {
        return INSTANCE;
    }

    public JSONObject currentEventParams() {
        return params;
    }
}
