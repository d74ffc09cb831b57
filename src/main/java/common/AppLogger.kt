package common

import com.ss.android.agilelogger.ALog

/** The app's one-line log: writes a message under the app's log tag through ALog. */
object AppLogger {
    private const val TAG = "AppLogger"

    @JvmStatic
    fun log(msg: String) = ALog.i(TAG, msg)
}
