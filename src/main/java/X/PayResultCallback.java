/*
 * Answers a ttpay call with the pay SDK's result: the result code and its answer text.
 */
package X;

import com.android.ttcjpaysdk.base.h5.cjjsb.JSBTtpay;

public final class PayResultCallback {
    private final String ext;
    private final JSBTtpay method;
    private final int service;
    private final BridgeContextProvider provider;
    private final JsbPayCallback callback;

    public PayResultCallback(String ext, JSBTtpay method, int service, BridgeContextProvider provider, JsbPayCallback callback) {
        this.ext = ext;
        this.method = method;
        this.service = service;
        this.provider = provider;
        this.callback = callback;
    }

    /**
     * Stores the code and the data (null becomes empty) on the bridge callback, then calls its
     * onSuccess, so every result, failure codes included, reaches the page that way. The log line
     * carries the method's tag, the service and the code.
     */
    public void onResult(int code, String data) {
        CJPayLogger2.logInfo(method.getTag(), "ttpay result, service: " + service + ", code: " + code);
        callback.code = code;
        callback.data = data == null ? "" : data;
        callback.onSuccess();
    }
}
