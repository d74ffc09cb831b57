/*
 * Answers every call with failure code -1 and a message that params are not valid, whatever params
 * hold. It does nothing on lifecycle changes.
 */
package com.ss.android.ugc.aweme.fe.method

import X.JsCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.bytedance.ies.web.jsbridge.IESJsBridge
import com.ss.android.ugc.aweme.fe.base.BaseCommonJavaMethod
import org.json.JSONObject

class RoutePopMethod : BaseCommonJavaMethod {
    constructor() : this(null)

    constructor(iesJsBridge: IESJsBridge?) : super(iesJsBridge) {}

    override fun handle(jsCallback: JsCallback, params: JSONObject?) {
        jsCallback.onFailed(-1, "params not valid")
    }

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {}
}
