/*
 * Bridge method whose handle and lifecycle hook have empty bodies, so a call from the page
 * produces no reply and no side effect.
 */
package com.ss.android.ugc.aweme.fe.method

import X.JsCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.bytedance.ies.web.jsbridge.IESJsBridge
import com.ss.android.ugc.aweme.fe.base.BaseCommonJavaMethod
import org.json.JSONObject

class FestivalShareMethod(bridge: IESJsBridge? = null) : BaseCommonJavaMethod(bridge) {

    override fun handle(callback: JsCallback, params: JSONObject?) {
    }

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
    }
}
