package app.model

import android.util.Log

/** Log lines of the live-tab gesture guide. */
object GuideLogger {
    @JvmStatic
    fun log(tag: String, message: String) {
        Log.i(tag, message)
    }
}
