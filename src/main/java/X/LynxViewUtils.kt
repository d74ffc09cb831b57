package X

import android.net.Uri
import com.zenlafen.tasm.LynxView
import org.json.JSONObject

/** Helpers of the embedded Lynx views: urls, container ids and events sent to a Lynx view. */
object LynxViewUtils {
    /** The url parsed (null for an empty or unparsable one). */
    @JvmStatic
    fun parseUri(url: String?): Uri? {
        if (url.isNullOrEmpty()) return null
        return try {
            Uri.parse(url)
        } catch (e: Exception) {
            null
        }
    }

    /** The id of the container [view] is loaded in (null before a load). */
    @JvmStatic
    fun getContainerId(view: LynxView): String? = view.containerId

    /** Sends [params] to [view] as the global event [name]. */
    @JvmStatic
    fun sendEvent(view: LynxView, name: String, params: Any?) {
        view.sendGlobalEvent(name, listOf(params))
    }

    @JvmStatic
    fun sendGlobalEvent(view: LynxView, name: String, params: Any?) {
        sendEvent(view, name, params)
    }

    /** Sends a bullet broadcast to [view] as the global event [name]. */
    @JvmStatic
    fun dispatchBroadcast(view: LynxView, name: String, data: JSONObject?) {
        sendEvent(view, name, data)
    }
}
