/*
 * Bridge method that forwards the page's download parameters to the enterprise service's
 * downloadFile and reports the outcome through separate success and failure callback wrappers.
 */
package com.ss.android.ugc.aweme.fe.method

import shared.DownloadFailCallback
import shared.DownloadSuccessCallback
import X.JsCallback
import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.bytedance.ies.web.jsbridge.IESJsBridge
import com.ss.android.ugc.aweme.enterprise.service.EnterpriseServiceImpl
import com.ss.android.ugc.aweme.fe.base.BaseCommonJavaMethod
import org.json.JSONObject

class DownloadOfficeFileMethod(bridge: IESJsBridge? = null) :
    BaseCommonJavaMethod(bridge) {

    override fun handle(callback: JsCallback, params: JSONObject?) {

        // Null params, or a host context that is not an Activity, end the call without any
        // callback.
        if (params == null) return
        val activity = hostContext()
        if (activity is Activity) {
            // Missing string keys reach downloadFile as empty strings from optString, missing
            // no_toast and no_process default to false, and download_params may be null.
            EnterpriseServiceImpl.getInstance().downloadFile(
                activity, params.optString("download_url") ?: "",
                params.optString("directory"), params.optString("sub_directory"), params.optString("download_loading_title"),
                params.optJSONObject("download_params"), params.optBoolean("no_toast", false), params.optBoolean("no_process", false),
                DownloadSuccessCallback(callback), DownloadFailCallback(callback), params.optString("download_host")
            )
        }
    }

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {

    }
}
