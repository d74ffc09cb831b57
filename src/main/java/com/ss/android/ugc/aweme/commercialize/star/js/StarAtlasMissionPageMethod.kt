/*
 * Handles the star atlas mission page bridge call by posting it as a JsBridgeEvent named
 * "starAtlasMissionPage". The event carries the page's params and callback for an event-bus
 * subscriber to act on, and lifecycle changes are ignored.
 */
package com.ss.android.ugc.aweme.commercialize.star.js

import X.JsCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.bytedance.ies.web.jsbridge.IESJsBridge
import com.ss.android.ugc.aweme.commercialize.event.JsBridgeEvent
import com.ss.android.ugc.aweme.fe.base.BaseCommonJavaMethod
import com.ss.android.ugc.aweme.utils.EventBusWrapper
import org.json.JSONObject

/**
 * <pre>
 * function: JsBridge跳转图集任务落地页
 * </pre>
 */
class StarAtlasMissionPageMethod(iesJsBridge: IESJsBridge? = null): BaseCommonJavaMethod(
    iesJsBridge
) {
    override fun onStateChanged(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) {
    }

    override fun handleJsCall(callback: JsCallback?, params: JSONObject?) {
        EventBusWrapper.post(JsBridgeEvent("starAtlasMissionPage", params, null, null, callback))
    }
}
