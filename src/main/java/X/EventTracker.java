/*
 * Logs a payment SDK event with its common params (through CJLogTracker), or an app event.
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

    /** Sends an app event whose params the supplier gives at the time of sending. */
    @SuppressWarnings("unchecked")
    public static void track(String event, kotlin.jvm.functions.Function0<?> params) {
        com.ss.android.ugc.aweme.common.MobClickHelper.onEventV3(event, (Map<String, String>) params.invoke());
    }
}
