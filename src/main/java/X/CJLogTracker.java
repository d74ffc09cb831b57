/*
 * Payment event and monitor log: each event is the common params merged with its own and written
 * to the Android log.
 */
package X;

import android.util.Log;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;

public final class CJLogTracker {
    private CJLogTracker() {
    }

    /**
     * Logs at info level the event name, a space, then the merged JSON, so one line holds the
     * common params and the event's own.
     */
    public static void logEvent(JSONObject common, String event, JSONObject params) {
        Log.i("CJLogTracker", event + " " + merge(common, params));
    }

    public static void logEvent(JSONObject common, String event, Map<String, ?> params) {
        logEvent(common, event, (JSONObject) JsonMapUtils.toJsonValue(params));
    }

    /**
     * sendEvent is the same as logEvent: nothing goes beyond the Android log.
     */
    public static void sendEvent(JSONObject common, String event, JSONObject params) {
        logEvent(common, event, params);
    }

    public static void sendEvent(JSONObject common, String event, Map<String, ?> params) {
        logEvent(common, event, params);
    }

    /**
     * Monitors skip the merge: common and params are printed side by side, a null one as "null".
     */
    public static void logMonitor(int status, JSONObject common, String monitor, String params) {
        Log.i("CJLogTracker", monitor + " status=" + status + " " + common + " " + params);
    }

    private static JSONObject merge(JSONObject common, JSONObject params) {
        JSONObject json = new JSONObject();
        try {
            // Order matters: params are copied after common, so a shared key keeps the params
            // value; {a:1,b:2} with {b:3} gives {a:1,b:3}.
            for (JSONObject source : new JSONObject[]{common, params}) {
                if (source == null) {
                    continue;
                }
                for (Iterator<String> keys = source.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    json.put(key, source.opt(key));
                }
            }
        } catch (Exception ignored) {
        }
        // If a put throws partway, the keys copied before it are still returned.
        return json;
    }
}
