package X

import com.ss.android.agilelogger.ALog

/** The router's log: one line under the given tag of what a route interceptor decided. */
object RouteLogger {
    @JvmStatic
    fun log(tag: String, msg: String) {
        ALog.i(tag, msg)
    }
}
