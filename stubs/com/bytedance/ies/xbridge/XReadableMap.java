// Stand-in for the older XBridge SDK (com.bytedance.ies.xbridge; outside code no registry serves): a call's params
// over a JSONObject, read by key.
package com.bytedance.ies.xbridge;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class XReadableMap {
    private final JSONObject json;

    public XReadableMap(JSONObject json) {
        this.json = json == null ? new JSONObject() : json;
    }

    public boolean hasKey(String name) {
        return json.has(name);
    }

    public boolean isNull(String name) {
        return json.isNull(name);
    }

    /** The value under name (null when absent), arrays and objects wrapped as readable ones. */
    public Object get(String name) {
        return wrap(json.opt(name));
    }

    /** The map's keys, one at a time. */
    public XKeyIterator keyIterator() {
        return new XKeyIterator(json.keys());
    }

    /** Stand-in for the SDK's key iterator of a readable map. */
    public static final class XKeyIterator {
        private final Iterator<String> keys;

        XKeyIterator(Iterator<String> keys) {
            this.keys = keys;
        }

        public boolean hasNextKey() {
            return keys.hasNext();
        }

        public String nextKey() {
            return keys.next();
        }
    }

    public Map<String, Object> toMap() {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Iterator<String> it = json.keys(); it.hasNext(); ) {
            String key = it.next();
            Object v = json.opt(key);
            map.put(key, v == JSONObject.NULL ? null : v);
        }
        return map;
    }

    static Object wrap(Object value) {
        if (value == null || value == JSONObject.NULL) return null;
        if (value instanceof JSONObject) return new XReadableMap((JSONObject) value);
        if (value instanceof JSONArray) return new XReadableArray((JSONArray) value);
        return value;
    }
}
