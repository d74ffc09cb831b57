package common

import com.ss.android.agilelogger.ALog

/** The on-device training's log. */
object TrainLogger {
    @JvmStatic
    fun d(tag: String, msg: String) {
        ALog.d(tag, msg)
    }
}
