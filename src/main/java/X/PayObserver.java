package X;

import com.android.ttcjpaysdk.ttcjpayapi.TTCJPayObserver;
import com.android.ttcjpaysdk.ttcjpayapi.TTCJPayResult;
import com.ss.android.agilelogger.ALog;

import java.util.Map;

/** The app's observer of the payment SDK during a direct payment: its results and events go to the log. */
public final class PayObserver implements TTCJPayObserver {
    @Override
    public void onPayCallback(TTCJPayResult result) {
        ALog.i("PayObserver", "pay result " + (result == null ? "null" : result.getCode()));
    }

    @Override
    public void onEvent(String eventName, Map eventData) {
        ALog.i("PayObserver", "pay event " + eventName);
    }
}
