/*
 * Passes info and error lines to ALog under the caller's tag; a given error is appended after a
 * colon.
 */
package X

import com.ss.android.agilelogger.ALog

/** The engagement-undertaking framework's log (ALog). */
object UndertakingLogger {
    @JvmStatic
    fun logInfo(tag: String, message: String) {
        ALog.i(tag, message)
    }

    @JvmStatic
    fun logError(tag: String, message: String, error: Throwable?) {
        ALog.e(tag, message + (error?.let { ": $it" } ?: ""))
    }
}
