/*
 * Lets a web page trigger updateKProjectState on the shared GlobalAcViewModelDefault instance. The
 * request params are ignored and the JS callback is never called, so the page gets no reply.
 */
package com.ss.android.ugc.aweme.fe.method

import X.JsCallback

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.bytedance.ies.web.jsbridge.IESJsBridge
import com.ss.android.ugc.aweme.fe.base.BaseCommonJavaMethod
import com.ss.android.ugc.aweme.specact.pendant.GlobalAcViewModelDefault

import org.json.JSONObject

class UpdateKProjectStateMethod(bridge: IESJsBridge? = null) : BaseCommonJavaMethod(bridge) {
    override fun handle(jsCallback: JsCallback, params: JSONObject) {
        GlobalAcViewModelDefault.getInstance().updateKProjectState()
    }

    override fun onStateChanged(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) {}
}
