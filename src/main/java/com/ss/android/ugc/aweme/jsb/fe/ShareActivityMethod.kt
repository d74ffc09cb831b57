/*
 * Passes a web bridge share request to the share service. The JSON params are turned into a map,
 * shareType is coerced to an Int, and the result is reported through ShareResultCallback.
 */
package com.ss.android.ugc.aweme.jsb.fe

import X.JsCallback
import X.ShareResultCallback
import X.ViewUtils2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.bytedance.ies.web.jsbridge.IESJsBridge
import com.ss.android.ugc.aweme.fe.base.BaseCommonJavaMethod
import com.ss.android.ugc.aweme.tc21.ShareTC21ServiceImpl
import com.ss.android.ugc.aweme.utils.GsonUtil

import org.json.JSONObject

class ShareActivityMethod(bridge: IESJsBridge? = null) : BaseCommonJavaMethod(bridge) {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    }

    override fun handleCall(callback: JsCallback, params: JSONObject?) {
        if (params == null) {
            return
        }
        val activity = contextRef.get() ?: return
        // The params are written out as a string and parsed back by Gson into a plain map, and any
        // exception in that round trip is reported as code -3 with an empty message.
        val map: HashMap<String, Any> = try {
            GsonUtil.fromJson(ViewUtils2.jsonToString(params), HashMap<String, Any>().javaClass).also {
                // Gson parses numbers as Double, the share type is expected as an Int
                if (ViewUtils2.getMapValue(it, "shareType") is Double) {
                    // toInt truncates, so 2.0 becomes 2 and a fractional 2.7 would also become 2.
                    ViewUtils2.putMapValue(it, "shareType", (ViewUtils2.getMapValue(it, "shareType") as Double).toInt())
                }
            }
        } catch (e: Exception) {
            callback.onFailed(-3, "")
            return
        }
        ShareTC21ServiceImpl.getInstance().shareActivity(activity, map, ShareResultCallback(callback))
    }
}
