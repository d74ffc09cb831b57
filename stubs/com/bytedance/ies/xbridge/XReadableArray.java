// Stand-in for the older XBridge SDK (com.bytedance.ies.xbridge; outside code no registry serves): a call's array
// param over a JSONArray.
package com.bytedance.ies.xbridge;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class XReadableArray {
    private final JSONArray json;

    public XReadableArray(JSONArray json) {
        this.json = json == null ? new JSONArray() : json;
    }

    public int size() {
        return json.length();
    }

    /** The element at index, arrays and objects wrapped as readable ones. */
    public XDynamic get(int index) {
        return new XDynamic(XReadableMap.wrap(json.opt(index)));
    }

    /** The element at index as a string (null when it is not one). */
    public String getString(int index) {
        Object v = json.opt(index);
        return v instanceof String ? (String) v : null;
    }

    public List<Object> toList() {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < json.length(); i++) {
            Object v = json.opt(i);
            list.add(v == JSONObject.NULL ? null : v);
        }
        return list;
    }
}
