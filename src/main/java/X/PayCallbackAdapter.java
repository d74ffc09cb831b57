package X;

import com.android.ttcjpaysdk.ttcjpayapi.TTCJPayCallback;
import com.android.ttcjpaysdk.ttcjpayapi.TTCJPayResult;

import org.json.JSONObject;

/** Hands a direct payment's result to the page that asked for it: its code and call-back info. */
public final class PayCallbackAdapter implements TTCJPayCallback {
    private final JsCallback callback;

    public PayCallbackAdapter(JsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onPayResult(TTCJPayResult result) {
        if (callback != null && result != null) {
            callback.onResult(result.getCode(), "", new JSONObject(result.getCallBackInfo()));
        }
    }
}
