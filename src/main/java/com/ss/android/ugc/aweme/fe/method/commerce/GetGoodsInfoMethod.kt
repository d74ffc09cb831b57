package com.ss.android.ugc.aweme.fe.method.commerce

import X.JsCallback

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.bytedance.ies.web.jsbridge.IESJsBridge
import com.ss.android.ugc.aweme.fe.base.BaseCommonJavaMethod

import org.json.JSONObject

class GetGoodsInfoMethod(iESJsBridge: IESJsBridge? = null) : BaseCommonJavaMethod(iESJsBridge) {
    override fun handle(jsCallback: JsCallback, jSONObject: JSONObject) {
        val jSONObject2 = JSONObject()
        jSONObject2.put("code", 0)
        jsCallback.onRawSuccess(jSONObject2)
    }

    override fun onStateChanged(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) {}
}
