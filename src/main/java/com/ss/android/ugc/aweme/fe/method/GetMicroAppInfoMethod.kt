/*
 * Bridge method that returns the mini-app JS SDK version from MiniAppServiceProxy as
 * js_sdk_version, replying raw on success and with code -1 and an empty message on any exception.
 */
package com.ss.android.ugc.aweme.fe.method

import X.JsCallback
import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.bytedance.ies.ugc.appcontext.AppContextManager
import com.bytedance.ies.web.jsbridge.IESJsBridge
import com.ss.android.ugc.aweme.fe.base.BaseCommonJavaMethod
import com.ss.android.ugc.aweme.miniapp_api.services.MiniAppServiceProxy
import org.json.JSONObject

class GetMicroAppInfoMethod(bridge: IESJsBridge) : BaseCommonJavaMethod(bridge) {

    override fun handle(callback: JsCallback, params: JSONObject?) {
        try {
            val microAppService = MiniAppServiceProxy.inst().service

            val objReturn = JSONObject()
            val jsSdkVersion =
                microAppService?.getJsSdkVersion(AppContextManager.getApplicationContext() as Application)

            // With no mini-app service the version is null, and org.json's put with a null value
            // leaves the key out, so the reply is an empty object.
            objReturn.put("js_sdk_version", jsSdkVersion)
            callback.onRawSuccess(objReturn)
        } catch (e: Exception) {
            callback.onFailed(-1, "")
        }
    }

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {}
}
