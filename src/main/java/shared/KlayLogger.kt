package shared

import android.util.Log

/** The Klay framework's log: debug and error lines under the tag "Klay". */
object KlayLogger {
    private const val TAG = "Klay"

    @JvmStatic
    fun debug(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun error(message: String) {
        Log.e(TAG, message)
    }
}
