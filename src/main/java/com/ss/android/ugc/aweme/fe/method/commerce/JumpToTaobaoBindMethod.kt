/*
 * Asks the commerce service to open a Taobao binding flow for the URL that a web page sends. It
 * always replies through onSuccess, with the outcome as its code.
 */
package com.ss.android.ugc.aweme.fe.method.commerce

import X.JsCallback

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.bytedance.ies.ugc.appcontext.AppMonitor
import com.bytedance.ies.web.jsbridge.IESJsBridge
import com.ss.android.ugc.aweme.commerce.service.CommerceServiceUtil
import com.ss.android.ugc.aweme.fe.base.BaseCommonJavaMethod

import org.json.JSONObject

class JumpToTaobaoBindMethod(bridge: IESJsBridge? = null) : BaseCommonJavaMethod(bridge) {
    override fun handle(jsCallback: JsCallback, jSONObject: JSONObject?) {
        // Stays -1 for a null request, a request without taobaoUrl, or any exception thrown while
        // jumping. It becomes 1 only after jumpToTaobaoBind returns.
        var resultCode = -1
        if (jSONObject != null) {
            try {
                if (jSONObject.has("taobaoUrl")) {
                    val service = CommerceServiceUtil.getSerVice()
                    val taobaoUrl = jSONObject.optString("taobaoUrl")
                    AppMonitor.getCurrentActivity()
                    service.jumpToTaobaoBind(taobaoUrl)
                    resultCode = 1
                }
            } catch (e: Exception) {
                // the result code stays -1
            }
        }
        jsCallback.onSuccess(resultCode, null, "")
    }

    override fun onStateChanged(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) {}
}
