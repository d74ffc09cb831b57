/*
 * Serves a web bridge call that passes the JSON schema value to a fixed activity of another app
 * through an explicit intent. It reports success whenever a context is present, whether or not the
 * launch was attempted, and -1 when the context is missing or anything throws.
 */
package com.ss.android.ugc.aweme.feed.jsbridge

import X.JsCallback
import X.ViewUtils2
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.bytedance.ies.web.jsbridge.IESJsBridge
import com.ss.android.ugc.aweme.fe.base.BaseCommonJavaMethod
import java.util.Locale
import org.json.JSONObject

class XiguaSchemaPreloadMethod(bridge: IESJsBridge? = null) : BaseCommonJavaMethod(bridge) {

    override fun handle(callback: JsCallback, jsonObject: JSONObject) {
        try {
            val context = contextRef.get()
            val schema = jsonObject.optString("schema")
            if (context != null) {
                val str = Build.MANUFACTURER
                // On devices whose lowercased manufacturer contains this vendor string, no intent
                // is sent, yet success is still reported below.
                if (!str.lowercase(Locale.US).contains("xiaomi")) {
                    val intent = Intent()
                    intent.component = ComponentName("com.ss.android.article.video", "com.ixigua.schema.specific.activity.Activity32")
                    intent.putExtra("schema", schema)
                    ViewUtils2.startActivity(context, intent)
                }
                callback.onSuccess(null)
                return
            }
            callback.onFailed(-1, "context is null")
        } catch (e: Exception) {
            callback.onFailed(-1, e.message)
        }
    }

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
    }
}
