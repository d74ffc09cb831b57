package com.ss.android.ugc.aweme.fe.method.commerce

import X.JsCallback
import X.MegaObjectStore
import X.ViewUtils2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.bytedance.apm.ApmAgent
import com.bytedance.ies.web.jsbridge.IESJsBridge
import com.ss.android.ugc.aweme.fe.base.BaseCommonJavaMethod

import org.json.JSONObject

class CommerceGetMegaObjectMethod(iESJsBridge: IESJsBridge? = null) : BaseCommonJavaMethod(iESJsBridge) {
    var megaObject: JSONObject? = null

    override fun handle(jsCallback: JsCallback, jSONObject: JSONObject) {
        val optString = jSONObject.optString("id")
        val jSONObject2 = JSONObject()
        if (optString != null) {
            megaObject = ViewUtils2.getFromMap(MegaObjectStore.megaObjects, optString) as JSONObject?
        }
        var i = 1
        if (megaObject == null) {
            i = 0
        }
        jSONObject2.put("code", i)
        jSONObject2.put("data", megaObject)
        jsCallback.onRawSuccess(jSONObject2)
        val jSONObject3 = JSONObject()
        jSONObject3.put("id", optString!!)
        jSONObject3.put("is_rifle", false)
        ApmAgent.monitorStatusAndEvent("ec_get_rifle_mega_object", i, jSONObject3, null, null)
    }

    override fun onStateChanged(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) {}
}
