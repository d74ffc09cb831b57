package common

import android.util.Log

/** The home tabs' log. */
object TabLog {
    @JvmStatic
    fun i(tag: String, msg: String) {
        Log.i(tag, msg)
    }
}
