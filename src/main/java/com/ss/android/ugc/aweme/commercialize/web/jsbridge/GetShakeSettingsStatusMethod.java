/*
 * Answers a JavaScript bridge call with the stored shake settings: it reads two values from the
 * "shake_widget" Keva store, adds a fixed compliance flag and passes one JSON object to the
 * callback's success path.
 */
package com.ss.android.ugc.aweme.commercialize.web.jsbridge;

import X.JsCallback;
import X.ViewUtils2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.ies.web.jsbridge.IESJsBridge;
import com.bytedance.keva.Keva;
import com.ss.android.ugc.aweme.fe.base.BaseCommonJavaMethod;

import org.json.JSONException;
import org.json.JSONObject;

public final class GetShakeSettingsStatusMethod extends BaseCommonJavaMethod {
    @Override
    public final void handle(JsCallback callback, JSONObject params) throws JSONException {
        Keva keva = ViewUtils2.getKeva(0, "shake_widget");
        JSONObject result = new JSONObject();
        result.put("closeShakeIfNeed", keva.getBoolean("closeShakeIfNeed", false));
        // Reported as false on every call, whatever the store holds.
        result.put("isComplianceShakeEnabled", false);
        // Missing keys fall back to false and an empty string, so a fresh store still yields all
        // three fields.
        result.put("stringWithShake", keva.getString("stringWithShake", ""));
        callback.onSuccess(result);
    }
    public GetShakeSettingsStatusMethod(IESJsBridge bridge) {
        super(bridge);
    }
    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
    }
}
