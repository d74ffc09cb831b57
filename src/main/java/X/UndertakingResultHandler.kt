package X

import com.bytedance.ies.popviewmanager.setAsyncResult
import com.ss.android.ugc.aweme.deeplink.ab.MaterialAbLynxDialogTask

/**
 * Settles the task's background check from the undertaking data status: with unconsumed data the
 * task shows its retry fallback (retryPending) and may show; otherwise it may not.
 */
class UndertakingResultHandler(private val task: MaterialAbLynxDialogTask) : (UndertakingResult<Unit>) -> Unit {
    override fun invoke(result: UndertakingResult<Unit>) {
        if (result.isSuccess) {
            task.retryPending = true
        }
        task.setAsyncResult(result.isSuccess)
    }
}
