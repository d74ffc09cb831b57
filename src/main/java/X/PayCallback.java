package X;

import com.android.ttcjpaysdk.ttcjpayapi.TTCJPayCallback;
import com.android.ttcjpaysdk.ttcjpayapi.TTCJPayResult;

import org.json.JSONObject;

/**
 * Hands a pay task's result to the page that started it, when there is one: code 1 when paid, else
 * 0, with the payment SDK's call-back info as the data.
 */
public final class PayCallback implements TTCJPayCallback {
    private final JsCallback callback;

    public PayCallback(JsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onPayResult(TTCJPayResult result) {
        if (callback == null || result == null) {
            return;
        }
        String msg = result.getCallBackInfo().get("msg");
        callback.onResult(result.getCode() == TTCJPayResult.CODE_SUCCESS ? 1 : 0, msg == null ? "" : msg,
                new JSONObject(result.getCallBackInfo()));
    }
}
