/*
 * Answers every web page request with a fixed result holding code 0, sent through onRawSuccess.
 * The request JSON is not read and no goods data is fetched.
 */
package com.ss.android.ugc.aweme.fe.method.commerce

import X.JsCallback

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.bytedance.ies.web.jsbridge.IESJsBridge
import com.ss.android.ugc.aweme.fe.base.BaseCommonJavaMethod

import org.json.JSONObject

class GetGoodsInfoMethod(jsBridge: IESJsBridge? = null) : BaseCommonJavaMethod(jsBridge) {
    override fun handle(jsCallback: JsCallback, jSONObject: JSONObject) {
        val result = JSONObject()
        result.put("code", 0)
        jsCallback.onRawSuccess(result)
    }

    override fun onStateChanged(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) {}
}
