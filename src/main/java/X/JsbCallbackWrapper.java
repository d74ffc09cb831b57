/*
 * Binds a payment JS bridge method's answer to the container callback: stamps the invoke time and
 * takes the page's and the native side's invoke times from the call's params, stamps the callback
 * time, reports the result through the method, then answers the page once.
 */
package X;

import com.android.ttcjpaysdk.base.h5.cjjsb.base.AbsJSBMethod;

import org.json.JSONObject;

public final class JsbCallbackWrapper {
    private AbsJSBMethod<?, ?> method;
    private final JsbHandleCallback callback;

    public JsbCallbackWrapper(AbsJSBMethod<?, ?> method, JsbHandleCallback callback) {
        this.method = method;
        this.callback = callback;
    }

    public void bind(AbsJSBMethod<?, ?> method) {
        this.method = method;
        method.getTiming().invokeTime = System.currentTimeMillis();
        method.getTiming().feInvokeTime = method.getParams().optLong("cj_jsb_fe_invoke_timestamp");
        method.getTiming().nativeInvokeTime = method.getParams().optLong("cj_jsb_native_invoke_timestamp");
    }

    public void onSuccess(JSONObject data) {
        report("", data, true);
        if (callback != null) {
            callback.onRawSuccess(data);
        }
    }

    public void onFailed(String msg, JSONObject data) {
        report(msg, data, false);
        if (callback != null) {
            callback.onResult(0, msg, data);
        }
    }

    private void report(String msg, JSONObject data, boolean success) {
        if (method != null) {
            method.getTiming().callbackTime = System.currentTimeMillis();
            method.reportCallback(msg, data, success);
        }
    }
}
