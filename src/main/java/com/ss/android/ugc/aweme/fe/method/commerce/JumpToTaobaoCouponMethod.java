/*
 * Opens a coupon page from the "webUrl", "openUrl" and "title" parameters through the coupon
 * helper. It never calls the JS callback, and the lifecycle hook does nothing.
 */
package com.ss.android.ugc.aweme.fe.method.commerce;

import X.JsCallback;
import X.TaobaoCouponHelper;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.ss.android.ugc.aweme.fe.base.BaseCommonJavaMethod;

import org.json.JSONObject;

public final class JumpToTaobaoCouponMethod extends BaseCommonJavaMethod {

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {

    }

    @Override
    public final void handleJsCall(JsCallback jsCallback, JSONObject params) {
        // contextRef is read without a null check here, and a cleared reference ends the call.
        Context context = (Context) this.contextRef.get();
        if (context == null) {
            return;
        }
        // At least one of "openUrl" and "webUrl" must be present. Any missing one, and a missing
        // title, reach the helper as "" through optString.
        boolean hasOpenUrl = params != null && params.has("openUrl");
        if (!hasOpenUrl && !(params != null && params.has("webUrl"))) {
            return;
        }
        TaobaoCouponHelper.jumpToCoupon(context, params.optString("webUrl"), params.optString("openUrl"), params.optString("title"));
    }
}
