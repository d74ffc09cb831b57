package X

import com.ss.android.agilelogger.ALog

/**
 * The app's log, written through ALog: debug, info, warn and error lines by tag. [instance] and
 * [logger] are the same logger.
 */
object AppLogger {

    @JvmStatic val instance: AppLogger get() = this

    @JvmStatic val logger: AppLogger get() = this

    @JvmStatic fun d(tag: String, msg: String) = ALog.d(tag, msg)

    @JvmStatic fun i(tag: String, msg: String) = ALog.i(tag, msg)

    @JvmStatic fun log(tag: String, msg: String) = ALog.i(tag, msg)

    @JvmStatic fun info(tag: String, msg: String) = ALog.i(tag, msg)

    @JvmStatic fun warn(tag: String, msg: String, throwable: Throwable?) =
        ALog.w(tag, if (throwable == null) msg else "$msg: $throwable")

    @JvmStatic fun error(tag: String, msg: String) = ALog.e(tag, msg)

    @JvmStatic fun error(tag: String, msg: String, throwable: Throwable?) =
        ALog.e(tag, if (throwable == null) msg else "$msg: $throwable")

    @JvmStatic fun error(tag: String, throwable: Throwable) = ALog.e(tag, throwable.toString())
}
