/*
 * Lets a web page change the "closeShakeIfNeed" flag through the JavaScript bridge, storing it
 * with the time of the change in the "shake_widget" Keva store and answering with success 1 in
 * every case.
 */
package com.ss.android.ugc.aweme.commercialize.web.jsbridge;

import X.JsCallback;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.ies.web.jsbridge.IESJsBridge;
import com.bytedance.keva.Keva;
import com.bytedance.mt.protector.impl.JSONObjectProtectorUtils;
import com.ss.android.ugc.aweme.fe.base.BaseCommonJavaMethod;

import org.json.JSONException;
import org.json.JSONObject;

public final class SetShakeComplianceParametersMethod extends BaseCommonJavaMethod {
    @Override
    public final void handle(JsCallback callback, JSONObject params) throws JSONException {
        Keva repo = Keva.getRepo("shake_widget");
        Boolean flag;
        if (params != null) {
            flag = JSONObjectProtectorUtils.getBooleanOrNull("closeShakeIfNeed", params);
            // If params is null, getBooleanOrNull gives null or no repo is returned, nothing is
            // stored, yet the reply still reports success.
            if (flag != null && repo != null) {
                repo.storeBoolean("closeShakeIfNeed", flag.booleanValue());
                // The switch time, in epoch milliseconds, is written only alongside a new flag
                // value.
                repo.storeLong("splash_shake_switch_time", System.currentTimeMillis());
            }
        }
        JSONObject result = new JSONObject();
        result.put("success", 1);
        callback.onSuccess(result);
    }
    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    }
    public SetShakeComplianceParametersMethod(IESJsBridge bridge) {
        super(bridge);
    }
}
