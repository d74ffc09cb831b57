package shared

import com.bytedance.article.common.monitor.stack.ExceptionMonitor

/** Reports what went wrong in the credential guide to the exception monitor. */
object CredentialLogger {
    @JvmStatic
    fun reportError(throwable: Throwable) {
        ExceptionMonitor.ensureNotReachHere(throwable)
    }
}
