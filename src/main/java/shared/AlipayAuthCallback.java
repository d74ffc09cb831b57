package shared;

import X.JsCallback;

import com.android.ttcjpaysdk.ttcjpayapi.TTCJPayAlipayAuthCallback;

import java.util.Map;

import org.json.JSONObject;

/**
 * Hands Alipay's authorization result to the page: code 1 when Alipay answers resultStatus 9000
 * (authorized), else 0, with Alipay's memo as the message and its whole result as the data.
 */
public final class AlipayAuthCallback implements TTCJPayAlipayAuthCallback {
    private final JsCallback callback;

    public AlipayAuthCallback(JsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAuthResult(Map<String, String> result) {
        if (result == null) {
            callback.onFailed(0, "no result");
            return;
        }
        int code = "9000".equals(result.get("resultStatus")) ? 1 : 0;
        String memo = result.get("memo");
        callback.onResult(code, memo == null ? "" : memo, new JSONObject(result));
    }
}
