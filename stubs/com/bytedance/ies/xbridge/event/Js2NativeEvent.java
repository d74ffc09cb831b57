package com.bytedance.ies.xbridge.event;

import com.bytedance.ies.xbridge.XReadableMap;

import org.json.JSONObject;

/** Stand-in for the XBridge SDK's JS-to-native event: its name and params (a readable map over JSON; null without params). */
public class Js2NativeEvent {
    private final String eventName;
    private final XReadableMap params;

    public Js2NativeEvent(String eventName, JSONObject params) {
        this.eventName = eventName;
        this.params = params == null ? null : new XReadableMap(params);
    }

    public String getEventName() {
        return eventName;
    }

    public XReadableMap getParams() {
        return params;
    }
}
