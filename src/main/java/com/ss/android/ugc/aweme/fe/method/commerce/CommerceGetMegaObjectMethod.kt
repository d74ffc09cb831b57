/*
 * Reads an object that a page stored earlier in the shared MegaObjectStore map under an id. It
 * returns the object with code 1, or code 0 with no data when nothing is stored, and then logs the
 * lookup status to APM.
 */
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

class CommerceGetMegaObjectMethod(bridge: IESJsBridge? = null) : BaseCommonJavaMethod(bridge) {
    /**
     * Holds the latest lookup result on the instance, and handle reads it right after the lookup
     * to pick the status.
     */
    var megaObject: JSONObject? = null

    override fun handle(jsCallback: JsCallback, jSONObject: JSONObject) {
        val id = jSONObject.optString("id")
        val result = JSONObject()
        if (id != null) {
            megaObject = ViewUtils2.getFromMap(MegaObjectStore.megaObjects, id) as JSONObject?
        }
        var status = 1
        if (megaObject == null) {
            status = 0
        }
        result.put("code", status)
        result.put("data", megaObject)
        jsCallback.onRawSuccess(result)
        val category = JSONObject()
        category.put("id", id!!)
        category.put("is_rifle", false)
        // The status sent to APM matches the code the page received, and is_rifle is always false.
        ApmAgent.monitorStatusAndEvent("ec_get_rifle_mega_object", status, category, null, null)
    }

    override fun onStateChanged(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) {}
}
