package common

import com.ss.android.common.lib.AppLogNewUtils
import org.json.JSONObject

/** Reports the accessibility library's events to AppLog, each value under its position ("0", "1", ...). */
object EventReporter {
    @JvmStatic
    fun report(event: String, values: Array<String>) {
        val params = JSONObject()
        values.forEachIndexed { index, value -> params.put(index.toString(), value) }
        AppLogNewUtils.onEventV3(event, params)
    }
}
