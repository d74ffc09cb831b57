package com.ss.android.ugc.aweme.fe.method;

import org.json.JSONObject;

/** A web page's broadcast to the native views, posted on the EventBus: its params ("eventName", "data"). */
public class JsBroadCastEvent {
    private final JSONObject params;

    public JsBroadCastEvent(JSONObject params) {
        this.params = params;
    }

    public JSONObject getParams() {
        return params;
    }
}
