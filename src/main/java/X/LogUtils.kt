package X

import android.util.Log
import com.ss.android.agilelogger.ALog

/** Writes the app's debug lines to the log under their tag (the calling place). */
object LogUtils {
    @JvmStatic
    fun log(message: String, tag: String) {
        ALog.d(tag, message)
    }

    /** Writes the line at that android.util.Log priority (6 is ERROR). */
    @JvmStatic
    fun log(priority: Int, tag: String, message: String) {
        Log.println(priority, tag, message)
    }
}
