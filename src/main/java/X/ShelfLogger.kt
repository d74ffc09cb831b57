/*
 * Passes message and tag, in reverse of Log's argument order, to Android's Log at info, warn and
 * error levels.
 */
package X

import android.util.Log

/** The POI shelf views' log. */
object ShelfLogger {
    @JvmStatic
    fun info(msg: String, tag: String) {
        Log.i(tag, msg)
    }

    @JvmStatic
    fun warn(msg: String, tag: String) {
        Log.w(tag, msg)
    }

    @JvmStatic
    fun error(msg: String, tag: String) {
        Log.e(tag, msg)
    }
}
