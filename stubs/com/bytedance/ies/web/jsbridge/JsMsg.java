// Stand-in for the IES web JS bridge SDK (outside code no registry serves): one call from a page,
// the method name, its params and the id of the page's callback.
package com.bytedance.ies.web.jsbridge;

import org.json.JSONObject;

public class JsMsg {
    public final String func;
    public final JSONObject params;
    public final String callback_id;
    private final IESJsBridge bridge;

    public JsMsg(IESJsBridge bridge, String func, JSONObject params, String callbackId) {
        this.bridge = bridge;
        this.func = func;
        this.params = params;
        this.callback_id = callbackId;
    }

    /** The bridge the call came through. */
    public IESJsBridge getBridge() {
        return bridge;
    }
}
