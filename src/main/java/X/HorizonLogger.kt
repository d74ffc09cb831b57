package X

import common.HorizonLog

/** The horizon kit's logger: errors and debug lines to the horizon log. */
object HorizonLogger {
    fun e(tag: String, msg: String?, throwable: Throwable?) = HorizonLog.logger.e(tag, msg, throwable)

    fun d(tag: String, msg: String?) = HorizonLog.logger.d(tag, msg)
}
