package common

import android.util.Log

/** The horizon kit's log: [logger] writes its debug lines and errors to the Android log. */
object HorizonLog {
    @JvmField
    val logger = Logger()

    class Logger {
        fun d(tag: String, msg: String?) {
            Log.d(tag, msg ?: "")
        }

        fun e(tag: String, msg: String?, throwable: Throwable?) {
            Log.e(tag, msg ?: "", throwable)
        }
    }
}
