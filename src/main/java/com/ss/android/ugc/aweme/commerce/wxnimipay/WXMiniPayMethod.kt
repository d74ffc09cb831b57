/*
 * Bridges a JavaScript call to a WeChat mini program launch and reports the outcome to the page.
 * launch stores the callback and the request fields, registers this object in WxPayHolder.current
 * and opens the mini program. The WeChat response arrives later in onResp. Both paths end in
 * sendResult, which writes the result and clears the holder, so launch must run before onResp.
 */
package com.ss.android.ugc.aweme.commerce.wxnimipay

import X.JsCallback
import X.WxPayHolder
import X.WxPayResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.bytedance.ies.web.jsbridge.IESJsBridge
import com.ss.android.ugc.aweme.commercialize.utils.open.WechatOpenUtilsImpl
import com.ss.android.ugc.aweme.fe.base.BaseCommonJavaMethod
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import org.json.JSONObject

class WXMiniPayMethod @JvmOverloads constructor(bridge: IESJsBridge? = null) : BaseCommonJavaMethod(bridge), WxPayResultListener {
    @JvmField
    var callback: JsCallback? = null
    @JvmField
    var userName: String? = null
    @JvmField
    var path: String? = null
    @JvmField
    var miniProgramType = 0

    override fun launch(jsCallback: JsCallback?, jSONObject: JSONObject?) {
        callback = jsCallback
        userName = jSONObject?.optString("userName")
        path = jSONObject?.optString("path")
        miniProgramType = jSONObject?.optInt("miniprogramType") ?: 0

        // With no JSON object, userName and path stay null, so the page gets code 0 and statusCode
        // -1 and nothing is launched.
        if (arrayOf(userName, path, miniProgramType).any { it == null }) {
            sendResult(0, -1, "", "")
            return
        }

        WxPayHolder.current = this
        WechatOpenUtilsImpl.getInstance().launchMiniProgram(context, miniProgramType, userName, path)
    }

    /**
     * Failures are also delivered through onRawSuccess, so only code tells them apart; null data
     * or statusString are left out of the JSON.
     */
    fun sendResult(code: Int, statusCode: Int, data: String?, statusString: String?) {
        val result = JSONObject()
        result.put("code", code)
        if (data != null) {
            result.put("data", data)
        }
        result.put("statusCode", statusCode)
        if (statusString != null) {
            result.put("statusString", statusString)
        }
        callback?.onRawSuccess(result)
        WxPayHolder.current = null
    }

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) = Unit

    override fun onResp(resp: Any) {
        resp as WXLaunchMiniProgram.Resp
        val extMsg = resp.extMsg
        val errCode = resp.errCode
        // Only errCode 0 gives code 1; for example, errCode -2 reports code 0 with statusCode -2,
        // extMsg as data and errStr as statusString.
        sendResult(if (errCode == 0) 1 else 0, errCode, extMsg, resp.errStr)
    }
}
