package common;

import org.json.JSONObject;

/** The answer channel to the verify page's script: one call sends a result code and its data. */
public interface JsCallback {
    void send(int code, JSONObject data);
}
