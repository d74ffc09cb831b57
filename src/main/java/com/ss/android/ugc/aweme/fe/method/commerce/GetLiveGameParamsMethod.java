/*
 * Answers every JS call at once with success and an empty JSON object, ignoring the parameters.
 * The lifecycle hook does nothing.
 */
package com.ss.android.ugc.aweme.fe.method.commerce;

import X.JsCallback;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.ies.web.jsbridge.IESJsBridge;
import com.ss.android.ugc.aweme.fe.base.BaseCommonJavaMethod;

import org.json.JSONObject;

public final class GetLiveGameParamsMethod extends BaseCommonJavaMethod {
    /**
     * A single static instance is sent to every caller, so anything put into it would show up in
     * all later replies.
     */
    public static final JSONObject emptyParams = new JSONObject();

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {

    }

    public GetLiveGameParamsMethod(IESJsBridge iesJsBridge) {
        super(iesJsBridge);
    }

    @Override
    public final void handleJsCall(JsCallback jsCallback, JSONObject iTJSON) {
        jsCallback.onSuccess(emptyParams);
    }
}
