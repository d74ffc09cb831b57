package com.bytedance.ies.xbridge.event;

import org.json.JSONObject;

/** Stand-in for the XBridge SDK's JS-to-native event: its name and JSON params. */
public class Js2NativeEvent {
    private final String eventName;
    private final JSONObject params;

    public Js2NativeEvent(String eventName, JSONObject params) {
        this.eventName = eventName;
        this.params = params;
    }

    public String getEventName() {
        return eventName;
    }

    public JSONObject getParams() {
        return params;
    }
}
