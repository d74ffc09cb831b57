package shared

import android.util.Log

/**
 * The payment code's logger: messages go to the Android log under their tag; caught exceptions are
 * logged as errors with the place they were caught (reports have no upload here).
 */
object CJPayLogger {
    @JvmStatic
    fun debug(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    @JvmStatic
    fun info(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    @JvmStatic
    fun logI(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    @JvmStatic
    fun error(tag: String, msg: String, throwable: Throwable?) {
        Log.e(tag, msg, throwable)
    }

    @JvmStatic
    fun logException(place: String, throwable: Throwable?) {
        Log.e("CJPayLogger", place, throwable)
    }

    @JvmStatic
    fun reportCatch(category: String, place: String, throwable: Throwable?) {
        Log.e(category, place, throwable)
    }
}
