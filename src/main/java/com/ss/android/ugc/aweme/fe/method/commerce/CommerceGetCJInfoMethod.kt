/*
 * Answers a web page with a fixed set of payment environment values, plus the TTCJPay SDK version
 * and finance risk. These are wrapped as code 1 with a data object, and the request JSON is not
 * read.
 */
package com.ss.android.ugc.aweme.fe.method.commerce

import X.JsCallback

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.android.ttcjpaysdk.ttcjpayapi.TTCJPayUtils
import com.bytedance.ies.web.jsbridge.IESJsBridge
import com.ss.android.ugc.aweme.fe.base.BaseCommonJavaMethod

import org.json.JSONObject

class CommerceGetCJInfoMethod(bridge: IESJsBridge? = null) : BaseCommonJavaMethod(bridge) {
    override fun handle(jsCallback: JsCallback, jSONObject: JSONObject) {
        val response = JSONObject()
        val data = JSONObject()
        data.put("biometric_params", "1")
        data.put("is_jailbreak", "2")
        data.put("cj_sdk", TTCJPayUtils.getInstance().getSDKVersion())
        data.put("finance_risk", TTCJPayUtils.getInstance().getFinanceRisk())
        data.put("bio_type", "1")
        response.put("code", 1)
        response.put("data", data)
        // onRawSuccess passes the whole object, so the page finds code and data at the top level.
        jsCallback.onRawSuccess(response)
    }

    override fun onStateChanged(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) {}
}
