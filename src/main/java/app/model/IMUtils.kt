package app.model

import com.ss.android.agilelogger.ALog

/** Logging for the messaging and profile helpers, through ALog. */
object IMUtils {
    @JvmStatic
    fun logd(tag: String, msg: String) {
        ALog.d(tag, msg)
    }
}
