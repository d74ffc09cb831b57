/*
 * Bridge method that ignores its params and replies with a JSON object holding the container id,
 * or an empty string when there is no container info.
 */
package com.ss.android.ugc.aweme.fe.method

import X.JsCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.bytedance.ies.web.jsbridge.IESJsBridge
import com.ss.android.ugc.aweme.fe.base.BaseCommonJavaMethod
import org.json.JSONObject

class GetContainerIdMethod(methodBridge: IESJsBridge? = null) :
    BaseCommonJavaMethod(methodBridge) {

    override fun handle(callback: JsCallback, params: JSONObject?) {
        val result = JSONObject()
        result.put("container_id", containerInfo()?.containerId() ?: "")
        callback.onSuccess(result)
    }

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
    }
}
