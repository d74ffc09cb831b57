package X

import android.util.Log

/** The config manager's log: a report's message is made only when it is written. */
object ConfigManager {
    fun report(tag: String, isError: Boolean, message: () -> String) {
        Log.println(if (isError) Log.ERROR else Log.INFO, tag, message())
    }
}
