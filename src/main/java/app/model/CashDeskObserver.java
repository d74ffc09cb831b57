/*
 * Hands the outcome of a cashier opened from a page back to that page's return callback, with the
 * result's call-back info turned into JSON.
 */
package app.model;

import com.android.ttcjpaysdk.ttcjpayapi.TTCJPayObserver;
import com.android.ttcjpaysdk.ttcjpayapi.TTCJPayResult;
import com.ss.android.ugc.aweme.fe.base.BaseCommonJavaMethod;
import com.ss.android.ugc.aweme.fe.method.cjpay.CJModalViewMethod;

import java.util.Map;

import org.json.JSONObject;

/** Hands the result of the cashier that a page opened back to that page: its code and call-back info. */
public final class CashDeskObserver implements TTCJPayObserver {
    private final BaseCommonJavaMethod.IReturn callback;
    private final CJModalViewMethod method;

    public CashDeskObserver(BaseCommonJavaMethod.IReturn callback, CJModalViewMethod method) {
        this.callback = callback;
        this.method = method;
    }

    @Override
    public void onPayCallback(TTCJPayResult result) {
        // A missing callback or result sends nothing back to the page.
        if (callback != null && result != null) {
            // The message stays empty, so the page reads the outcome from the code and the
            // call-back info.
            callback.onResult(result.getCode(), "", new JSONObject(result.getCallBackInfo()));
        }
    }

    /**
     * Cashier events are not passed on to the page.
     */
    @Override
    public void onEvent(String eventName, Map eventData) {
    }
}
