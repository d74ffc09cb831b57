package com.zenlafen.tasm;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Lynx engine's template data: the key/value data a template renders with, from a
 * map or a JSON object string.
 */
public class TemplateData {
    private final Map<String, Object> data = new LinkedHashMap<>();

    public static TemplateData empty() {
        return new TemplateData();
    }

    public static TemplateData fromMap(Map<String, ?> map) {
        TemplateData t = new TemplateData();
        if (map != null) {
            t.data.putAll(map);
        }
        return t;
    }

    /** Parses a JSON object string; an empty or malformed string gives empty data. */
    public static TemplateData fromString(String json) {
        TemplateData t = new TemplateData();
        if (json == null || json.isEmpty()) {
            return t;
        }
        try {
            JSONObject obj = new JSONObject(json);
            for (Iterator<String> it = obj.keys(); it.hasNext(); ) {
                String key = it.next();
                t.data.put(key, obj.get(key));
            }
        } catch (JSONException e) {
            // empty data
        }
        return t;
    }

    public void put(String key, Object value) {
        data.put(key, value);
    }

    public Map<String, Object> getData() {
        return data;
    }

    @Override
    public String toString() {
        return new JSONObject(data).toString();
    }
}
