package Y

import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper

/**
 * Reports a caught error from the thread it is posted to, chosen by kind (17: a danmaku event that
 * failed to send), so that the failure is recorded and the sender does not fail with it.
 */
class ErrorPostRunnable(val error: Throwable, val kind: Int) : Runnable {
    override fun run() {
        CrashlyticsWrapper.catchException(error)
    }
}
