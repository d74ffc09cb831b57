package app.model

import android.util.Log
import com.ss.android.common.lib.AppLogNewUtils
import org.json.JSONObject

/**
 * The payment SDK's event tracker: events go to the app's event log (AppLog); monitor logs go to
 * the Android log under their tag.
 */
class CJPayEventTracker private constructor() {
    fun trackEvent(eventName: String, params: JSONObject?) {
        AppLogNewUtils.onEventV3(eventName, params ?: JSONObject())
    }

    fun monitorLog(tag: String, eventName: String, errMsg: String?, errCode: String, params: String) {
        Log.w(tag, "$eventName code=$errCode msg=${errMsg.orEmpty()} params=$params")
    }

    companion object {
        private val INSTANCE = CJPayEventTracker()

        @JvmStatic
        fun getInstance(): CJPayEventTracker = INSTANCE
    }
}
