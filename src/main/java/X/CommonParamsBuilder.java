/*
 * The common params of a payment SDK event (the same as CJEventFactory's).
 */
package X;

import java.util.HashMap;

import org.json.JSONObject;

public final class CommonParamsBuilder {
    private CommonParamsBuilder() {
    }

    public static JSONObject build(String tag, String source, String scene, HashMap<String, Object> extra) {
        return CJEventFactory.create(tag, source, scene, extra);
    }
}
