package app.model

import android.util.Log

/** The app's log, by tag. */
object AppLogger {
    @JvmStatic
    fun log(tag: String, message: String) {
        Log.i(tag, message)
    }
}
