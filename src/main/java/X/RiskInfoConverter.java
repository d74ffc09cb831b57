/*
 * Turns a page's risk info object into the string map the pay SDK takes: each value as text.
 */
package X;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public final class RiskInfoConverter {
    private RiskInfoConverter() {
    }

    public static Map<String, String> convert(JSONObject riskInfo) {
        Map<String, String> map = new HashMap<>();
        if (riskInfo == null) {
            return map;
        }
        Iterator<String> keys = riskInfo.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, riskInfo.optString(key));
        }
        return map;
    }
}
