/*
 * Starts an app version update when the bridge host is an AbsActivity, and reports the outcome to
 * the caller as a raw JSON object with one "code" field. The host is read from hostRef only once,
 * so the type check and the updater see the same object.
 */
package com.ss.android.ugc.aweme.fe.method;

import app.model.AppVersionUpdater;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.ies.uikit.base.AbsActivity;
import com.bytedance.ies.web.jsbridge.IESJsBridge;
import com.ss.android.ugc.aweme.fe.base.BaseCommonJavaMethod;

import org.json.JSONException;
import org.json.JSONObject;

public final class UpdateAppVersionMethod extends BaseCommonJavaMethod {
    public UpdateAppVersionMethod(IESJsBridge jsBridge) {
        super(jsBridge);
    }

    @Override
    public final void handle(JSONObject params, IReturn callback) throws JSONException {
        AbsActivity absActivity = null;
        boolean updated = true;
        Object host = this.hostRef.get();
        if (host instanceof AbsActivity) {
            absActivity = (AbsActivity) host;
        }
        if (absActivity != null) {
            // The same activity is passed as both constructor arguments of AppVersionUpdater.
            new AppVersionUpdater(absActivity, absActivity).update();
            updated = true;
        } else {
            updated = false;
        }
        if (callback != null) {
            JSONObject result = new JSONObject();
            // The code is 1 when an update was started and -1 when the host is absent or not an
            // AbsActivity; with a null callback, nothing is reported.
            result.put("code", updated ? 1 : -1);
            callback.onRawSuccess(result);
        }
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        super.onStateChanged(source, event);
    }
}
