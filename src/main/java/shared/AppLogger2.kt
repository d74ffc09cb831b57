package shared

import com.ss.android.common.lib.AppLogNewUtils
import org.json.JSONObject

/**
 * Reports a payment event to the app's event log: the event's source fields, then its extra params.
 */
object AppLogger2 {
    @JvmStatic
    fun report(event: JSONObject, eventName: String, extParams: Map<String, String>) {
        val params = JSONObject(event.toString())
        extParams.forEach { (k, v) -> params.put(k, v) }
        AppLogNewUtils.onEventV3(eventName, params)
    }
}
