package app.model

import android.util.Log

/** The live preview's log: each line at its Android log priority (4 is INFO). */
object PreviewLogger {
    @JvmStatic
    fun i(priority: Int, tag: String, msg: String) {
        Log.println(priority, tag, msg)
    }
}
