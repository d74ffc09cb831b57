package app.model

import com.ss.android.common.lib.AppLogNewUtils
import org.json.JSONObject

/** Sends the account pages' events to AppLog with their params. */
object AccountReporter {
    @JvmStatic
    fun report(event: String, params: Map<String, Any>) {
        AppLogNewUtils.onEventV3(event, JSONObject(params))
    }
}
