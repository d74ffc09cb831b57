package app.model

import com.ss.android.agilelogger.ALog

/** Debug trace of the screens' callbacks, off unless a debug build turns it on. */
object DebugLogger {
    @JvmField
    var enabled = false

    /** Notes that the named place was reached. */
    @JvmStatic
    fun log(place: String) {
        if (!enabled) return
        ALog.d("DebugLogger", place)
    }
}
