/*
 * The payment code's logger in app.model: messages go to the Android log under their tag; caught
 * exceptions are logged as errors with the place they were caught (reports have no upload here).
 */
package app.model

import android.util.Log

object CJPayLogger {
    @JvmStatic
    fun i(tag: String?, msg: String?) {
        Log.i(tag, msg.orEmpty())
    }

    @JvmStatic
    fun w(tag: String?, msg: String?) {
        Log.w(tag, msg.orEmpty())
    }

    @JvmStatic
    fun e(tag: String?, msg: String?) {
        Log.e(tag, msg.orEmpty())
    }

    @JvmStatic
    fun error(tag: String?, throwable: Throwable?) {
        Log.e(tag, throwable?.message.orEmpty(), throwable)
    }

    @JvmStatic
    fun logError(tag: String?, msg: String?) {
        Log.e(tag, msg.orEmpty())
    }

    @JvmStatic
    fun printException(tag: String?, msg: String?, throwable: Throwable?) {
        Log.e(tag, msg.orEmpty(), throwable)
    }

    @JvmStatic
    fun logException(where: String?, throwable: Throwable?) {
        Log.e("CJPayLogger", where.orEmpty(), throwable)
    }

    @JvmStatic
    fun report(category: String?, where: String?, throwable: Throwable?) {
        Log.e(category, where.orEmpty(), throwable)
    }

    @JvmStatic
    fun reportCatch(category: String?, where: String?, throwable: Throwable?) {
        Log.e(category, where.orEmpty(), throwable)
    }
}
