/*
 * Asks the payment SDK to preload checkout-counter data for an H5 page, using merchant_id, uid,
 * app_id and exts from the bridge parameters. It runs only when the host context is present and
 * never answers the callback.
 */
package com.ss.android.ugc.aweme.fe.method.cjpay;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.android.ttcjpaysdk.ttcjpayapi.TTCJPayUtils;
import com.bytedance.ies.web.jsbridge.IESJsBridge;
import com.ss.android.ugc.aweme.fe.base.BaseCommonJavaMethod;

import org.json.JSONObject;

public final class CJPrefetchMethod extends BaseCommonJavaMethod {
    public CJPrefetchMethod(IESJsBridge jsBridge) {
        super(jsBridge);
    }

    @Override
    public final void handle(JSONObject params, IReturn callback) {
        String merchantId = params != null ? params.optString("merchant_id") : null;
        String uid = params != null ? params.optString("uid") : null;
        String appId = params != null ? params.optString("app_id") : null;
        String exts = params != null ? params.optString("exts") : null;
        Context context = this.hostRef.get();
        if (context != null) {
            TTCJPayUtils payUtils = TTCJPayUtils.Companion.getInstance();
            payUtils.setContext(context);
            // App ID goes first, ahead of merchant and uid, with null in the fourth slot. Missing
            // keys arrive as empty strings, and a null params arrives as all nulls.
            payUtils.preLoadCheckoutCounterDataForH5(appId, merchantId, uid, null, exts);
        }
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        super.onStateChanged(source, event);
    }
}
