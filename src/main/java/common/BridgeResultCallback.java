package common;

import org.json.JSONObject;

/** A bridge callback that takes the method's answer: a JSON result, or a failure code and message. */
public interface BridgeResultCallback extends BridgeCallback {
    void onSuccess(JSONObject result);

    void onFailed(int code, String msg);
}
