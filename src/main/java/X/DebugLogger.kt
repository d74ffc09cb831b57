package X

import com.ss.android.agilelogger.ALog

/**
 * The debug log: lines by tag (or under "DebugLogger") written through ALog. An instance is a
 * log sink that an engine adds to its loggers.
 */
open class DebugLogger {

    open fun log(tag: String, msg: String) = ALog.d(tag, msg)

    companion object {
        private const val TAG = "DebugLogger"

        @JvmStatic fun log(msg: String) = ALog.d(TAG, msg)

        @JvmStatic fun i(tag: String, msg: String) = ALog.i(tag, msg)

        @JvmStatic fun e(tag: String, msg: String) = ALog.e(tag, msg)
    }
}
