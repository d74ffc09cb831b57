/*
 * Handles a web bridge call whose integer operation picks the action. Operation 1 stores the
 * isOpen flag as the clipboard switch. Operation 2 returns the current switch state as a JSON
 * object with isOpen. Operation 3 requests the unlogin settings and leaves the reply to the
 * settings callback.
 */
package com.ss.android.ugc.aweme.jsb.fe

import X.ClipboardSwitchReader
import X.ClipboardSwitchWriter
import X.JsCallback
import X.UnloginSettingsCallback

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.bytedance.ies.web.jsbridge.IESJsBridge
import com.ss.android.ugc.aweme.fe.base.BaseCommonJavaMethod
import com.ss.android.ugc.aweme.share.ShareProxyService

import org.json.JSONObject

class ReadClipboardSwitchMethod(bridge: IESJsBridge? = null) : BaseCommonJavaMethod(bridge) {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    }

    override fun handleCall(callback: JsCallback, params: JSONObject?) {
        if (params == null) {
            callback.onFailed(-1, "params is null")
            return
        }
        when(params.optInt("operation")) {
            OPERATION_READ -> {
                // optBoolean yields false when isOpen is absent, so a call without it turns the
                // switch off.
                params.optBoolean("isOpen").let {
                    ClipboardSwitchWriter.setEnabled(it)
                    callback.onSuccess("")
                }
            }
            OPERATION_WRITE -> {
                val isEnabled = ClipboardSwitchReader.isEnabled()
                val jsonObject = JSONObject()
                jsonObject.put("isOpen", isEnabled)
                callback.onSuccess(jsonObject)
            }
            OPERATION_AUTHORITY -> {
                // No reply is sent here; UnloginSettingsCallback is given the JS callback and is
                // left to answer it.
                ShareProxyService.extService().requestSettings(
                    -1,
                    "unlogin_settings",
                    UnloginSettingsCallback(callback)
                )
            }
            else -> Unit
        }
    }

    companion object {
        const val OPERATION_READ = 1
        const val OPERATION_WRITE = 2
        const val OPERATION_AUTHORITY = 3
    }
}
