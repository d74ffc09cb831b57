package app.model

import android.app.Activity

/** Reads a local-life log param of a page. */
object LifeLogParamUtils {
    /**
     * The param [key]: from the page's log extra (JSON text) when it holds the key, else from the
     * activity's intent extras; null when neither has it.
     */
    @JvmStatic
    fun getLogParam(activity: Activity?, key: String, logExtra: String?): String? {
        if (!logExtra.isNullOrEmpty()) {
            val fromExtra = runCatching { org.json.JSONObject(logExtra).optString(key, "") }.getOrNull()
            if (!fromExtra.isNullOrEmpty()) return fromExtra
        }
        return activity?.intent?.getStringExtra(key)
    }
}
