package common

import com.bytedance.services.apm.api.EnsureManager
import com.ss.android.agilelogger.ALog

/** Reports a caught failure of a feature: logged under its tag and kept by the APM's soft assertions. */
object ExceptionReporter {
    @JvmStatic
    fun report(level: Int, tag: String, message: String) {
        ALog.e(tag, "[$level] $message")
        EnsureManager.ensureNotReachHere("$tag: $message")
    }
}
