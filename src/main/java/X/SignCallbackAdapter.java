/*
 * Hands Alipay's signing answer to the signAlipay bridge call: its resultStatus as the code and the
 * whole answer as JSON data.
 */
package X;

import com.android.ttcjpaysdk.base.service.ICJPayAliPaymentService;

import java.util.Map;

public class SignCallbackAdapter implements ICJPayAliPaymentService.SignCallback {
    private final JsbSignOutput output;

    public SignCallbackAdapter(JsbSignOutput output) {
        this.output = output;
    }

    @Override
    public void onSignResult(Map<String, String> result) {
        AlipayResults.answer(output, result);
    }
}
