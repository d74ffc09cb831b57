/*
 * Hands Alipay's authorization answer to the authAlipay bridge call: its resultStatus as the code
 * and the whole answer as JSON data.
 */
package X;

import com.android.ttcjpaysdk.base.alipay.CJPayAliPaymentService;

import java.util.Map;

import org.json.JSONObject;

public class AuthCallbackAdapter implements CJPayAliPaymentService.AuthCallback {
    private final JsbNetCallback callback;

    public AuthCallbackAdapter(JsbNetCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAuthResult(Map<String, String> result) {
        AlipayResults.answer(callback, result);
    }
}
