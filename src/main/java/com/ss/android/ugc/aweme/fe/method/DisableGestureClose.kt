/*
 * Bridge method that reads args.disable_gesture from the page and broadcasts it as a
 * GestureDisableEvent on the event bus, without replying to the callback.
 */
package com.ss.android.ugc.aweme.fe.method

import shared.GestureDisableEvent
import X.JsCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.bytedance.ies.web.jsbridge.IESJsBridge
import com.ss.android.ugc.aweme.fe.base.BaseCommonJavaMethod
import com.ss.android.ugc.aweme.utils.EventBusWrapper
import org.json.JSONObject

class DisableGestureClose(bridge: IESJsBridge? = null) : BaseCommonJavaMethod(bridge) {


    override fun handle(callback: JsCallback, params: JSONObject?) {
        val args = params?.optJSONObject("args")
        // Missing params, missing args or a missing key all yield 0.
        val disable_gesture = args?.optInt("disable_gesture") ?: 0
        EventBusWrapper.post(GestureDisableEvent(disable_gesture))
    }

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {

    }

}
