/*
 * Logs a payment bridge method's request and result events under the method's name.
 */
package X;

import org.json.JSONObject;

public final class EventReporter3 {
    private final String method;

    public EventReporter3(String method) {
        this.method = method;
    }

    public void logRequest(JSONObject params, JSONObject extra) {
        // The CJ event comes from the method name with two empty strings and an empty map, and the
        // params and extra are merged into one JSON object.
        CJLogTracker.logEvent(CJEventFactory.create(method, "", "", new java.util.HashMap<>()), "wallet_rd_jsb_request", merge(params, extra));
    }

    public void logResult(JSONObject params, JSONObject data, JSONObject extra) {
        JSONObject all = merge(params, extra);
        try {
            // This goes in after the merge, so it replaces any "result" key from params or extra,
            // and the event is still logged if the put fails.
            all.put("result", data);
        } catch (org.json.JSONException e) {
            // left out
        }
        CJLogTracker.logEvent(CJEventFactory.create(method, "", "", new java.util.HashMap<>()), "wallet_rd_jsb_result", all);
    }

    private static JSONObject merge(JSONObject params, JSONObject extra) {
        JSONObject all = new JSONObject();
        // Params is copied before extra, so extra wins on a shared key; a null one is skipped, and
        // two nulls give an empty object.
        for (JSONObject json : new JSONObject[]{params, extra}) {
            if (json == null) {
                continue;
            }
            java.util.Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    all.put(key, json.opt(key));
                } catch (org.json.JSONException e) {
                    // left out
                }
            }
        }
        return all;
    }
}
