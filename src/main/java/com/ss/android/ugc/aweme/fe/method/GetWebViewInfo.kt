/*
 * Bridge method that posts a WebViewInfoEvent carrying the bridge's web view hash code and the
 * page callback, leaving any reply to whoever handles the event.
 */
package com.ss.android.ugc.aweme.fe.method

import X.JsCallback
import shared.WebViewInfoEvent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.bytedance.ies.web.jsbridge.IESJsBridge
import com.ss.android.ugc.aweme.fe.base.BaseCommonJavaMethod
import com.ss.android.ugc.aweme.utils.EventBusWrapper
import org.json.JSONObject

class GetWebViewInfo(bridge: IESJsBridge? = null) : BaseCommonJavaMethod(bridge) {


    override fun handle(callback: JsCallback, params: JSONObject?) {
        val webView = jsBridge?.webView
        // No bridge or no web view gives id 0.
        val id = webView?.hashCode() ?: 0
        EventBusWrapper.post(WebViewInfoEvent(id, callback))
    }

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {

    }
}
