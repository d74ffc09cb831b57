/*
 * The answer channel of one JS bridge call: a result with code, message and data, or a raw JSON
 * object handed to the page as it is.
 */
package X;

import org.json.JSONObject;

public interface JsCallback {
    void onResult(int code, String msg, Object data);

    void onRawSuccess(JSONObject data);

    default void onSuccess(Object data) {
        onResult(1, "", data);
    }

    default void onSuccess(int code, Object data, String msg) {
        onResult(code, msg, data);
    }

    default void onFailed(int code, String msg) {
        onResult(code, msg, null);
    }
}
