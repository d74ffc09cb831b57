package shared

import com.ss.android.common.lib.AppLogNewUtils
import org.json.JSONObject

/**
 * The payment flow's event log (the app's event log) and the running payment's result code.
 */
class CJLogTracker private constructor() {
    @Volatile
    var payResult: Int = -1
        private set

    fun logEvent(eventName: String, params: JSONObject?) {
        AppLogNewUtils.onEventV3(eventName, params ?: JSONObject())
    }

    fun setPayResult(result: Int) {
        payResult = result
    }

    companion object {
        private val INSTANCE = CJLogTracker()

        @JvmStatic
        fun getInstance(): CJLogTracker = INSTANCE
    }
}
