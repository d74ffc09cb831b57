/*
 * Bridge method that passes a page-supplied infoStr to TTCJPayUtils for Alipay authorization and
 * answers the page through an AlipayAuthCallback wrapper.
 */
package com.ss.android.ugc.aweme.fe.method

import shared.AlipayAuthCallback
import X.JsCallback
import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.android.ttcjpaysdk.ttcjpayapi.TTCJPayUtils
import com.bytedance.ies.web.jsbridge.IESJsBridge
import com.ss.android.ugc.aweme.fe.base.BaseCommonJavaMethod
import org.json.JSONObject

class AuthAliPayMethod(bridge: IESJsBridge? = null) : BaseCommonJavaMethod(bridge) {

    override fun handle(callback: JsCallback, params: JSONObject?) {

        // Without params the call ends with no reply to the page.
        if (params == null) return

        val infoStr = params.optString("infoStr")
        // optString returns an empty string for a missing key, so an absent infoStr also fails
        // here with code 0.
        if (infoStr.isNullOrEmpty()) {
            callback.onFailed(0, "infoStr is null")
            return
        }

        val activity = hostContext()
        if (activity is Activity) {
            TTCJPayUtils.getInstance().authAlipay(
                    activity,
                    infoStr,
                    true,
                    AlipayAuthCallback(callback)
            )
        }
    }

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
    }
}
