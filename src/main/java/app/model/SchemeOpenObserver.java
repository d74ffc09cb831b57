package app.model;

import com.android.ttcjpaysdk.ttcjpayapi.TTCJPayObserver;
import com.android.ttcjpaysdk.ttcjpayapi.TTCJPayResult;
import com.ss.android.ugc.aweme.fe.base.BaseCommonJavaMethod;
import com.ss.android.ugc.aweme.fe.method.cjpay.CJOpenSchemaMethod;

import java.util.Map;

import org.json.JSONObject;

/** Hands the result of the payment page that a scheme opened back to the page that asked: its code and call-back info. */
public final class SchemeOpenObserver implements TTCJPayObserver {
    private final CJOpenSchemaMethod method;
    private final BaseCommonJavaMethod.IReturn callback;

    public SchemeOpenObserver(CJOpenSchemaMethod method, BaseCommonJavaMethod.IReturn callback) {
        this.method = method;
        this.callback = callback;
    }

    @Override
    public void onPayCallback(TTCJPayResult result) {
        if (callback != null && result != null) {
            callback.onResult(result.getCode(), "", new JSONObject(result.getCallBackInfo()));
        }
    }

    @Override
    public void onEvent(String eventName, Map eventData) {
    }
}
