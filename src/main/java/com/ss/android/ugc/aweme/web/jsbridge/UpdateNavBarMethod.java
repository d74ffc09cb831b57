/*
 * Bridge method that, on every call, posts a new NavBarUpdateEvent on the event bus and then
 * reports success to the JS callback with a null result.
 */
package com.ss.android.ugc.aweme.web.jsbridge;

import shared.JsCallback;
import shared.NavBarUpdateEvent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.ss.android.ugc.aweme.fe.base.BaseCommonJavaMethod;
import com.ss.android.ugc.aweme.utils.EventBusWrapper;

import org.json.JSONObject;

public final class UpdateNavBarMethod extends BaseCommonJavaMethod {
    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    }

    @Override
    public final void call(JsCallback jsCallback, JSONObject params) {
        if (params != null) {
            params.optString("topbar_type", "");
        }
        EventBusWrapper.post(new NavBarUpdateEvent());
        // Success is reported right after posting, whatever params held, including null.
        jsCallback.onSuccess(null);
    }
}
