package com.ss.android.ugc.aweme.ad.base.log

import com.ss.android.agilelogger.ALog

/** The ad modules' log lines, written under their tag through the app's logger. */
object AdALogHelper {
    @JvmStatic
    fun i(tag: String, message: String) {
        ALog.i(tag, message)
    }

    @JvmStatic
    fun d(tag: String, message: String) {
        ALog.d(tag, message)
    }

    @JvmStatic
    fun e(tag: String, message: String) {
        ALog.e(tag, message)
    }
}
