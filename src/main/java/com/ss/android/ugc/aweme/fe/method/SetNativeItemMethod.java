/*
 * Stores a key/value pair from JS in ReactNativeStorage and reports the outcome to the callback. A
 * false result and any exception both end in onFailed(-1, ""). The lifecycle hook does nothing.
 */
package com.ss.android.ugc.aweme.fe.method;

import X.JsCallback;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.ies.web.jsbridge.IESJsBridge;
import com.bytedance.mt.protector.impl.JSONObjectProtectorUtils;
import com.ss.android.ugc.aweme.fe.base.BaseCommonJavaMethod;
import com.ss.android.ugc.aweme.fe.utils.ReactNativeStorage;

import org.json.JSONObject;

public class SetNativeItemMethod extends BaseCommonJavaMethod {

    public SetNativeItemMethod() {
    }

    @Override
    public final void handleJsCall(JsCallback jsCallback, JSONObject iTJSON) {
        try {
            // Both fields go through JSONObjectProtectorUtils.getString, and anything thrown while
            // reading or storing lands in the catch below.
            String key = JSONObjectProtectorUtils.getString("key", iTJSON);
            String value = JSONObjectProtectorUtils.getString("value", iTJSON);

            // setItem takes the value first and the key second.
            if (ReactNativeStorage.instance().setItem(value, key)) {
                // Success sends a null object, so the caller gets no payload.
                jsCallback.onSuccess((JSONObject) null);
                return;
            }
            jsCallback.onFailed(-1, "");
        } catch (Exception e) {
            jsCallback.onFailed(-1, "");
        }
    }

    public SetNativeItemMethod(IESJsBridge iesJsBridge) {
        super(iesJsBridge);
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {

    }
}
