/*
 * Shows a positive toast with the msg string from params. Null params fail with code 0; otherwise
 * the callback is never invoked. A missing msg shows an empty toast, and no context means no
 * toast.
 */
package com.ss.android.ugc.aweme.fe.method

import X.JsCallback
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.bytedance.ies.dmt.ui.toast.DmtToast
import com.ss.android.ugc.aweme.fe.base.BaseCommonJavaMethod
import org.json.JSONObject

class ShowDmtToastMethod : BaseCommonJavaMethod() {
    override fun handle(jsCallback: JsCallback, params: JSONObject?) {
        if (params == null) {
            jsCallback.onFailed(0, "no params found")
            return
        }
        var str: String = params.optString("msg")
        var ctx: Context? = getContext()
        if (ctx != null) {
            DmtToast.makePositiveToast(ctx, str).show()
        }
    }

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {}
}
