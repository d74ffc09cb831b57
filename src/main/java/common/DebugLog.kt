package common

import android.util.Log

/** The accessibility library's debug log. */
object DebugLog {
    @JvmStatic
    fun log(message: String) {
        Log.d("AccessibilityLib", message)
    }
}
