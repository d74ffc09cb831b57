/*
 * Bridge method that looks up the value for a page-supplied key through ViewUtils2.readValue with
 * AdItemProvider and returns it, failing with code -1 otherwise.
 */
package com.ss.android.ugc.aweme.fe.method

import shared.AdItemProvider
import X.JsCallback
import shared.ViewUtils2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.bytedance.ies.web.jsbridge.IESJsBridge
import com.bytedance.mt.protector.impl.JSONObjectProtectorUtils
import com.ss.android.ugc.aweme.fe.base.BaseCommonJavaMethod
import org.json.JSONObject

class GetAdItemMethod(bridge: IESJsBridge? = null) :
        BaseCommonJavaMethod(bridge) {

    override fun handle(callback: JsCallback, params: JSONObject?) {

        if (params == null) {
            callback.onFailed(-1, "empty params")
            return
        }

        try {
            // A missing key makes the !! throw, and the catch below turns that into onFailed(-1)
            // with the exception message.
            val key = JSONObjectProtectorUtils.getString("key", params)!!
            ViewUtils2.readValue(
                AdItemProvider,
                key
            )?.let { callback.onSuccess(it) } ?: run {
                callback.onFailed(-1, "value is null")
            }
        } catch (e: Exception) {
            callback.onFailed(-1, e.message)
        }
    }

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
    }
}
