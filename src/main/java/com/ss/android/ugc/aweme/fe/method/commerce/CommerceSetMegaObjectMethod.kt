/*
 * Lets a web page store or clear a JSONObject in the shared MegaObjectStore map under an id, so
 * that CommerceGetMegaObjectMethod can read it back later.
 */
package com.ss.android.ugc.aweme.fe.method.commerce

import X.JsCallback
import X.MegaObjectStore
import X.ViewUtils2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.bytedance.ies.web.jsbridge.IESJsBridge
import com.ss.android.ugc.aweme.fe.base.BaseCommonJavaMethod

import org.json.JSONObject

class CommerceSetMegaObjectMethod(bridge: IESJsBridge? = null) : BaseCommonJavaMethod(bridge) {
    var id: String? = null
    var megaObject: JSONObject? = null

    override fun handle(jsCallback: JsCallback, jSONObject: JSONObject) {
        this.id = jSONObject.optString("id")
        this.megaObject = jSONObject.optJSONObject("object")
        val result = JSONObject()
        val id = this.id
        // A non-null object replaces any entry for that id. A missing object removes the entry, so
        // a request with only an id clears it.
        if (id != null) {
            val megaObject = this.megaObject
            if (megaObject != null) {
                MegaObjectStore.megaObjects.put(id, megaObject)
            } else {
                ViewUtils2.removeFromMap(MegaObjectStore.megaObjects, id)
            }
            // The org.json put method returns the same object, so on this path the page gets code
            // 0. Code 1 comes from the else branch.
            if (result.put("code", 0) == null) {
                result.put("code", 1)
            }
        } else {
            result.put("code", 1)
        }
        jsCallback.onRawSuccess(result)
    }

    override fun onStateChanged(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) {}
}
