/* Stand-in for the XBridge SDK's JSON helpers (outside code): a JSON object as a map (nested objects and arrays as maps and lists). */
package com.bytedance.ies.xbridge.utils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class JsonUtils {
    private JsonUtils() {
    }

    /** The object's values by key, in order; an empty map for null. */
    public static Map<String, Object> LIZIZ(JSONObject json) {
        Map<String, Object> map = new LinkedHashMap<>();
        if (json == null) {
            return map;
        }
        for (Iterator<String> it = json.keys(); it.hasNext(); ) {
            String key = it.next();
            map.put(key, convert(json.opt(key)));
        }
        return map;
    }

    private static Object convert(Object value) {
        if (value instanceof JSONObject) {
            return LIZIZ((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(convert(array.opt(i)));
            }
            return list;
        }
        return value == JSONObject.NULL ? null : value;
    }
}
