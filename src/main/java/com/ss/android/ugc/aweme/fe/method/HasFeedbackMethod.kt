/*
 * Bridge method that records in the feedback_repo Keva store that feedback exists by setting
 * has_feedback to true; it never replies to the page.
 */
package com.ss.android.ugc.aweme.fe.method

import X.JsCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.bytedance.ies.web.jsbridge.IESJsBridge
import com.bytedance.keva.Keva
import com.ss.android.ugc.aweme.fe.base.BaseCommonJavaMethod
import org.json.JSONObject

class HasFeedbackMethod(bridge: IESJsBridge? = null) : BaseCommonJavaMethod(bridge) {


    override fun handle(callback: JsCallback, params: JSONObject?) {
        // Once the context reference is cleared, nothing is stored.
        if (contextRef.get() == null) {
            return
        }
        Keva.getRepo("feedback_repo")
            .storeBoolean("has_feedback", true)
    }

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
    }
}
