/*
 * Opens a cjpay Lynx page by its schema through the app's router, with the host info the page
 * falls back to, and keeps the caller's callback until the page hands back its result
 * (dispatchResult); opening another page drops the earlier callback.
 */
package app.model

import android.app.Activity
import com.bytedance.router.SmartRouter
import org.json.JSONObject

object CJPayLynxOpener {
    interface ResultCallback {
        fun onResult(result: Map<String, Any>?)
    }

    private var pending: ResultCallback? = null

    @JvmStatic
    fun open(activity: Activity, schema: String, hostInfo: JSONObject?, callback: ResultCallback) {
        pending = callback
        SmartRouter.buildRoute(activity, schema)
            .withParam("host_info", hostInfo?.toString() ?: "")
            .open()
    }

    /** The open page's answer, for the callback of the page opened last. */
    @JvmStatic
    fun dispatchResult(result: Map<String, Any>?) {
        val callback = pending ?: return
        pending = null
        callback.onResult(result)
    }
}
