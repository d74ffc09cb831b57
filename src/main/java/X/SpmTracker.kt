package X

import androidx.fragment.app.Fragment
import com.google.gson.JsonObject

/**
 * The page-position (SPM) tracker of the nearby pages. No SPM host runs in this build: shows are
 * not recorded and a click gives no tracking result.
 */
object SpmTracker {
    @JvmStatic
    fun trackClick(fragment: Fragment, spm: String, params: Map<String, String>, type: Int): JsonObject? = null

    @JvmStatic
    fun trackShow(fragment: Fragment, position: String, params: Map<String, String?>) {
    }
}
