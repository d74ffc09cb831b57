/*
 * Shows the bridge's "message" parameter as a toast on the host's activity. The toast runnable is
 * posted through the resolved activity, and the callback is never answered.
 */
package com.ss.android.ugc.aweme.fe.method;

import app.model.ActivityResolver;
import app.model.AnimatorHelper;
import app.model.ToastRunnable2;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.ies.web.jsbridge.IESJsBridge;
import com.ss.android.ugc.aweme.fe.base.BaseCommonJavaMethod;

import org.json.JSONObject;

public final class ShowToastMethod extends BaseCommonJavaMethod {
    public ShowToastMethod(IESJsBridge jsBridge) {
        super(jsBridge);
    }

    @Override
    public final void handle(JSONObject params, IReturn callback) {
        String message = params != null ? params.optString("message") : null;
        // If the host cannot be resolved to an activity, the message is dropped without any reply
        // to the caller.
        final Activity activity = ActivityResolver.findActivity(this.hostRef.get());
        if (activity != null) {
            final Context context = this.hostRef.get();
            AnimatorHelper.post(activity, new ToastRunnable2(context, message));
        }
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        super.onStateChanged(source, event);
    }
}
