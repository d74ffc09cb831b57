/*
 * Starts a payment through the TTCJPay SDK for a web page. handle reads the payment fields from
 * the request JSON, then sets the context, app id, device id, risk info and session token on the
 * shared TTCJPayUtils instance. It then calls pay, and the outcome reaches the page through a
 * PayCallbackAdapter that wraps the JS callback. Lifecycle events are ignored.
 */
package com.ss.android.ugc.aweme.fe.method

import X.JsCallback
import X.PayCallbackAdapter
import X.PayObserver
import X.ViewUtils2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.android.ttcjpaysdk.ttcjpayapi.TTCJPayUtils
import com.bytedance.ies.ugc.appcontext.AppContextManager
import com.bytedance.ies.web.jsbridge.IESJsBridge
import com.ss.android.deviceregister.DeviceRegisterManager
import com.ss.android.ugc.aweme.fe.base.BaseCommonJavaMethod
import com.ss.android.ugc.aweme.utils.CookieUtils

import java.util.LinkedHashMap

import org.json.JSONObject

class TTPayMethod(bridge: IESJsBridge? = null) : BaseCommonJavaMethod(bridge) {
    override fun handle(jsCallback: JsCallback, jSONObject: JSONObject?) {
        // A null request returns without calling the callback, so the page gets no reply.
        if (jSONObject == null) {
            return
        }
        val activity = contextRef.get()
        val sdkInfo = jSONObject.optJSONObject("sdk_info")
        val service = jSONObject.optInt("service", -1)
        val subWay = jSONObject.optString("sub_way", "")
        val ext = jSONObject.optString("ext", "{}")
        val referer = jSONObject.optString("referer", "")
        // Every setter below changes state on the one shared instance, so all of them must run
        // before pay reads that state.
        val payUtils = TTCJPayUtils.getInstance()
        payUtils.setContext(activity)
        payUtils.setAid(AppContextManager.getAppId().toString())
        payUtils.setDid(DeviceRegisterManager.getDeviceId())
        val riskInfo = LinkedHashMap<String?, String?>()
        riskInfo["channel"] = AppContextManager.getChannel()
        riskInfo["iid"] = DeviceRegisterManager.getInstallId()
        payUtils.setRiskInfoParams(riskInfo)
        val loginToken = LinkedHashMap<String?, String?>()
        loginToken["sessionid"] = CookieUtils.getSessionId()
        payUtils.setLoginToken(loginToken)
        payUtils.setObserver(PayObserver())
        // sdk_info becomes a map only when it is present. A missing service defaults to -1 and a
        // missing ext to an empty JSON object string.
        payUtils.pay(if (sdkInfo != null) ViewUtils2.jsonToMap(sdkInfo) else null, service, subWay,
            referer, ext,
            PayCallbackAdapter(jsCallback))
    }

    override fun onStateChanged(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) {}
}
