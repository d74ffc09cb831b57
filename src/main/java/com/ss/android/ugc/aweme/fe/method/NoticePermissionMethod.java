/*
 * Reports through the JS callback whether the app may post notifications, and can first send the
 * user to the settings screen. A call is handled only when the bridge's context is an Activity. If
 * that Activity is an AbsActivity, it must also be active. Otherwise the method returns without
 * calling the callback. The lifecycle hook does nothing.
 */
package com.ss.android.ugc.aweme.fe.method;

import X.JsCallback;
import X.ViewUtils2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.ies.uikit.base.AbsActivity;
import com.bytedance.ies.web.jsbridge.IESJsBridge;
import com.ss.android.ugc.aweme.fe.base.BaseCommonJavaMethod;
import com.ss.android.ugc.aweme.utils.NotificationUtils;

import org.json.JSONObject;

public class NoticePermissionMethod extends BaseCommonJavaMethod {
    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {

    }

    public NoticePermissionMethod(IESJsBridge iesJsBridge) {
        super(iesJsBridge);
    }

    @Override
    public final void handleJsCall(JsCallback jsCallback, JSONObject params) {
        Context context;
        Context activityContext = null;
        // With no context reference, the context stays null, so the Activity check below fails and
        // the call ends with no callback.
        if (this.contextRef == null) {
            context = null;
        } else {
            context = (Context) this.contextRef.get();
        }
        if (context instanceof Activity) {
            activityContext = context;
        }
        if (activityContext != null) {
            Activity activity = (Activity) activityContext;
            // Inactive host activities ignore the call
            if (!(activity instanceof AbsActivity) || ((AbsActivity) activity).isActive()) {
                // optBoolean gives false when "toOpen" is missing, so a bare call only reports the
                // status.
                boolean toOpen = params.optBoolean("toOpen");
                // The status is read before any settings screen opens, so the reply shows the
                // state at call time and not any change the user makes later.
                boolean isNotificationEnabled = NotificationUtils.isNotificationEnabled(context);
                if (!isNotificationEnabled && toOpen) {
                    // If opening the notification settings throws, the general system settings
                    // screen is opened instead.
                    try {
                        NotificationUtils.openNotificationSetting(activityContext);
                    } catch (Exception unused) {
                        ViewUtils2.startActivity(activityContext, new Intent("android.settings.SETTINGS"));
                    }
                }
                // For example, with notifications off and toOpen true, settings are opened and the
                // reply is still onFailed(0, "").
                if (isNotificationEnabled) {
                    jsCallback.onSuccess("");
                    return;
                }
                jsCallback.onFailed(0, "");
            }
        }
    }
}
