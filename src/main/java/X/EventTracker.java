/*
 * Logs a payment SDK event with its common params (through CJLogTracker).
 */
package X;

import java.util.Map;

import org.json.JSONObject;

public final class EventTracker {
    private EventTracker() {
    }

    public static void onEvent(JSONObject common, String event, Map<String, ?> params) {
        CJLogTracker.logEvent(common, event, params);
    }
}
