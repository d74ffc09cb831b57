package X

import android.util.Log

/**
 * The Dito pages' log: each line goes to the Android log under "Dito-" and the caller's tag.
 */
object DitoLogger {
    private fun tagOf(tag: String?) = "Dito-" + (tag ?: "")

    @JvmStatic
    fun d(msg: String?, tag: String?) {
        Log.d(tagOf(tag), msg ?: "")
    }

    /** A detail line (each observer call's cost): logged at debug level. */
    @JvmStatic
    fun logDetail(msg: String?, tag: String?) = d(msg, tag)

    @JvmStatic
    fun i(msg: String?, tag: String?) {
        Log.i(tagOf(tag), msg ?: "")
    }

    @JvmStatic
    fun w(msg: String?, tag: String?) {
        Log.w(tagOf(tag), msg ?: "")
    }

    @JvmStatic
    fun e(msg: String?, tag: String?) {
        Log.e(tagOf(tag), msg ?: "")
    }

    @JvmStatic
    fun debug(msg: String?, tag: String?) = d(msg, tag)

    @JvmStatic
    fun info(msg: String?, tag: String?) = i(msg, tag)

    @JvmStatic
    fun log(msg: String?, tag: String?) = i(msg, tag)

    @JvmStatic
    fun warn(msg: String?, tag: String?) = w(msg, tag)

    @JvmStatic
    fun error(msg: String?, tag: String?) = e(msg, tag)
}
