package X

import com.ss.android.common.lib.AppLogNewUtils

import org.json.JSONObject

/**
 * Logs a payment event to the app's event log: the event's source fields, then its params.
 */
object AppLogger2 {
    @JvmStatic
    fun logEvent(event: JSONObject, eventName: String, params: Map<String, Any>) {
        val merged = JSONObject(event.toString())
        params.forEach { (k, v) -> merged.put(k, JsonMapUtils.toJsonValue(v)) }
        AppLogNewUtils.onEventV3(eventName, merged)
    }
}
