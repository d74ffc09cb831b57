package com.ss.android.ugc.aweme.fe.method.commerce

import X.JsCallback

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.android.ttcjpaysdk.ttcjpayapi.TTCJPayUtils
import com.bytedance.ies.web.jsbridge.IESJsBridge
import com.ss.android.ugc.aweme.fe.base.BaseCommonJavaMethod

import org.json.JSONObject

class CommerceGetCJInfoMethod(iESJsBridge: IESJsBridge? = null) : BaseCommonJavaMethod(iESJsBridge) {
    override fun handle(jsCallback: JsCallback, jSONObject: JSONObject) {
        val jSONObject2 = JSONObject()
        val jSONObject3 = JSONObject()
        jSONObject3.put("biometric_params", "1")
        jSONObject3.put("is_jailbreak", "2")
        jSONObject3.put("cj_sdk", TTCJPayUtils.getInstance().getSDKVersion())
        jSONObject3.put("finance_risk", TTCJPayUtils.getInstance().getFinanceRisk())
        jSONObject3.put("bio_type", "1")
        jSONObject2.put("code", 1)
        jSONObject2.put("data", jSONObject3)
        jsCallback.onRawSuccess(jSONObject2)
    }

    override fun onStateChanged(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) {}
}
