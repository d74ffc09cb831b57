/*
 * Stand-in for the payment SDK's result tracker (outside code, not served by a registry): holds the
 * callbacks that wait for a payment or H5 result from the payment process; until a flow sets its
 * own, results go to callbacks that only log them.
 */
package cjpay;

import android.util.Log;

import com.android.ttcjpaysdk.ttcjpayapi.TTCJPayResult;

public final class CJLogTracker {
    private static final CJLogTracker INSTANCE = new CJLogTracker();

    public interface ResultCallback {
        void onResult(int code, String msg);
    }

    public interface PayCallback {
        void onPayCallback(TTCJPayResult result);
    }

    private ResultCallback resultCallback = (code, msg) -> Log.i("CJLogTracker", "h5 result " + code + ": " + msg);

    public PayCallback payCallback = result -> Log.i("CJLogTracker", "pay result " + (result == null ? null : result.getCode()));

    public static CJLogTracker getInstance() {
        return INSTANCE;
    }

    public ResultCallback getResultCallback() {
        return resultCallback;
    }

    public void setResultCallback(ResultCallback callback) {
        resultCallback = callback;
    }
}
