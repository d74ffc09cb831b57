package com.bytedance.android.btm.api.util;

import java.util.Collection;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helpers of the page-tracking (BTM) API.
 */
public final class BtmExtKt {
    private BtmExtKt() {
    }

    /** The map as JSON: nested maps and collections become JSON objects and arrays. */
    public static JSONObject toJSONObject(Map<String, ?> map) {
        JSONObject json = new JSONObject();
        if (map == null) {
            return json;
        }
        for (Map.Entry<String, ?> e : map.entrySet()) {
            try {
                json.put(e.getKey(), wrap(e.getValue()));
            } catch (JSONException ignored) {
                // a key JSON cannot hold (a NaN number) is left out
            }
        }
        return json;
    }

    @SuppressWarnings("unchecked")
    private static Object wrap(Object value) {
        if (value instanceof Map) {
            return toJSONObject((Map<String, ?>) value);
        }
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object o : (Collection<?>) value) {
                array.put(wrap(o));
            }
            return array;
        }
        return value == null ? JSONObject.NULL : value;
    }
}
