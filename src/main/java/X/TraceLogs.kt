package X

import android.util.Log

/** Writes a trace line to a TraceHub logger (to the Android log here). */
object TraceLogs {
    @JvmStatic
    fun log(logger: Any, tag: String, message: String, important: Boolean, level: Int) {
        Log.println(if (level >= 8) Log.INFO else Log.DEBUG, tag, message)
    }
}
