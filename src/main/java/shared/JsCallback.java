package shared;

import org.json.JSONObject;

/**
 * The answer channel of one JS bridge call, in the form that some bridge methods take: the same
 * answers as X.JsCallback.
 */
public interface JsCallback extends X.JsCallback {
    /** The callback itself when it already has this form, else one that hands each answer to it. */
    static JsCallback of(final X.JsCallback callback) {
        if (callback instanceof JsCallback) {
            return (JsCallback) callback;
        }
        return new JsCallback() {
            @Override
            public void onResult(int code, String msg, Object data) {
                callback.onResult(code, msg, data);
            }

            @Override
            public void onRawSuccess(JSONObject data) {
                callback.onRawSuccess(data);
            }
        };
    }
}
