package com.bytedance.ies.xbridge;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Stand-in for the XBridge SDK's readable map over a JSONObject: the params of a native-to-JS
 * event, read by key or as a plain map.
 */
public class ReadableMapImpl {
    private final JSONObject json;

    public ReadableMapImpl(JSONObject json) {
        this.json = json == null ? new JSONObject() : json;
    }

    public boolean hasKey(String name) {
        return json.has(name);
    }

    public Object get(String name) {
        return json.opt(name);
    }

    public JSONObject getJsonObject() {
        return json;
    }

    public Map<String, Object> toMap() {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Iterator<String> it = json.keys(); it.hasNext(); ) {
            String key = it.next();
            map.put(key, json.opt(key));
        }
        return map;
    }
}
