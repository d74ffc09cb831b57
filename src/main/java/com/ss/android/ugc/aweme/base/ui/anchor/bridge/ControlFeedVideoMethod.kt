/*
 * Plays or pauses the feed video through AnchorsServiceImpl in answer to a JS bridge call, picking
 * the action from the "control" parameter and passing "enter_from" along, then replies to the
 * caller with a result code.
 */
package com.ss.android.ugc.aweme.base.ui.anchor.bridge

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.bytedance.ies.web.jsbridge.IESJsBridge
import com.ss.android.ugc.aweme.base.ui.anchor.AnchorsServiceImpl
import com.ss.android.ugc.aweme.fe.base.BaseCommonJavaMethod
import org.json.JSONObject

class ControlFeedVideoMethod(bridge: IESJsBridge) : BaseCommonJavaMethod(bridge) {

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        super.onStateChanged(owner, event)
    }

    override fun handle(params: JSONObject?, ir: BaseCommonJavaMethod.IReturn?) {
        val isSuccess = if (params != null) {
            val enterFrom = params.optString("enter_from")
            when (params.optString("control")) {
                "play" -> {
                    AnchorsServiceImpl.getInstance().playFeedVideo(enterFrom, false)
                    true
                }

                "pause" -> {
                    AnchorsServiceImpl.getInstance().pauseFeedVideo(enterFrom)
                    true
                }

                else -> {
                    false
                }
            }
        } else false
        if (ir != null) {
            val data = JSONObject()
            // The code is 1 only when a play or pause was issued; null params or any other control
            // value give -1.
            data.put("code", if (isSuccess) 1 else -1)
            ir.onRawSuccess(data)
        }
    }
}
