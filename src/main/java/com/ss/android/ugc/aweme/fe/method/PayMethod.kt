package com.ss.android.ugc.aweme.fe.method

import X.JsCallback
import X.PayCallback
import X.PayManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.bytedance.ies.web.jsbridge.IESJsBridge
import com.ss.android.ugc.aweme.fe.base.BaseCommonJavaMethod
import org.json.JSONObject

class PayMethod : BaseCommonJavaMethod {
    constructor() : this(null)

    constructor(iesJsBridge: IESJsBridge?) : super(iesJsBridge) {}

    override fun handle(jsCallback: JsCallback, params: JSONObject?) {
        // The pay task uses this bridge method's contextRef and reports through a PayCallback
        // built on the page's jsCallback.
        val payTask = PayManager.getInstance().createPayTask(this.contextRef, PayCallback(jsCallback))
        // A null params value is passed on as an empty object so the pay task can report through the callback.
        payTask.execute(params ?: JSONObject())
    }

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {}
}
