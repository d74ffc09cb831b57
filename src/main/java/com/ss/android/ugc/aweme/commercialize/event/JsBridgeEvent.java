package com.ss.android.ugc.aweme.commercialize.event;

import org.json.JSONObject;

import X.JsCallback;

/**
 * A page's JS bridge call handed to the native side through the event bus: the method's name, its
 * params, the page's bridge and view when the sender has them, and the call's answer channel.
 */
public final class JsBridgeEvent {
    public final String jsName;
    public final JSONObject params;
    public final Object bridge;
    public final Object view;
    public final JsCallback callback;

    public JsBridgeEvent(String jsName, JSONObject params, Object bridge, Object view, JsCallback callback) {
        this.jsName = jsName;
        this.params = params;
        this.bridge = bridge;
        this.view = view;
        this.callback = callback;
    }
}
