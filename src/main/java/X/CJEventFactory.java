/*
 * Builds the common params of one payment event.
 */
package X;

import org.json.JSONObject;

import java.util.HashMap;

public final class CJEventFactory {
    private CJEventFactory() {
    }

    public static JSONObject create(String tag, String source, String scene, HashMap<String, Object> extra) {
        JSONObject json = (JSONObject) JsonMapUtils.toJsonValue(extra);
        try {
            json.put("tag", tag);
            json.put("source", source);
            json.put("scene", scene);
        } catch (Exception ignored) {
        }
        return json;
    }

    /** A payment event's source: its scene, merchant id and app id. */
    public static JSONObject createEvent(String scene, String merchantId, String appId) {
        return shared.CJEventFactory.createEvent(scene, merchantId, appId);
    }
}
