package com.ss.android.ugc.aweme.fe.method.commerce

import X.JsCallback
import X.MegaObjectStore
import X.ViewUtils2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.bytedance.ies.web.jsbridge.IESJsBridge
import com.ss.android.ugc.aweme.fe.base.BaseCommonJavaMethod

import org.json.JSONObject

class CommerceSetMegaObjectMethod(iESJsBridge: IESJsBridge? = null) : BaseCommonJavaMethod(iESJsBridge) {
    var id: String? = null
    var megaObject: JSONObject? = null

    override fun handle(jsCallback: JsCallback, jSONObject: JSONObject) {
        this.id = jSONObject.optString("id")
        this.megaObject = jSONObject.optJSONObject("object")
        val jSONObject2 = JSONObject()
        val str = this.id
        if (str != null) {
            val jSONObject3 = this.megaObject
            if (jSONObject3 != null) {
                MegaObjectStore.megaObjects.put(str, jSONObject3)
            } else {
                ViewUtils2.removeFromMap(MegaObjectStore.megaObjects, str)
            }
            if (jSONObject2.put("code", 0) == null) {
                jSONObject2.put("code", 1)
            }
        } else {
            jSONObject2.put("code", 1)
        }
        jsCallback.onRawSuccess(jSONObject2)
    }

    override fun onStateChanged(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) {}
}
