package common

import com.ss.android.common.lib.AppLogNewUtils
import org.json.JSONObject

/** The large-font mode's events: what was shown, where, and at which font-mode level. */
object FontModeTracker {
    @JvmStatic
    fun trackShow(modeLevel: Int, event: String, enterFrom: String, extra: Map<String, String>?) {
        val params = JSONObject().put("font_mode", modeLevel).put("enter_from", enterFrom)
        extra?.forEach { (k, v) -> params.put(k, v) }
        AppLogNewUtils.onEventV3(event, params)
    }
}
