// Stand-in for the IES web JS bridge SDK (outside code no registry serves): a Java method that a
// page calls by name through its IESJsBridge.
package com.bytedance.ies.web.jsbridge;

import org.json.JSONObject;

public interface IJavaMethod {
    /**
     * Handles one call. An answer put into res goes back to the page at once; a method that
     * answers later calls the bridge's invokeJsCallback with the message's callback id.
     */
    void call(JsMsg msg, JSONObject res) throws Exception;
}
