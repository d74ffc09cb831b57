package X

import com.bytedance.ies.popviewmanager.PopViewContext
import com.bytedance.ies.popviewmanager.PopViewStateWrapper
import com.ss.android.ugc.aweme.deeplink.ab.MaterialAbLynxDialogTask
import com.ss.android.ugc.aweme.utils.ActivityStack

/**
 * The retry fallback of the task: the undertaking resource over the pop view's activity (or the top
 * one). The undertaking framework's resource strategies are not part of the app, so the pop view
 * fails (and the task no longer waits to retry).
 */
class RetryFallbackTask(
    private val context: PopViewContext,
    private val wrapper: PopViewStateWrapper,
    private val task: MaterialAbLynxDialogTask
) : () -> Unit {
    override fun invoke() {
        val activity = context.activity ?: ActivityStack.getTopActivity()
        // No undertaking resource strategy is part of the app, so there is nothing to show even with
        // an activity.
        UndertakingLogger.logError(
            "EngagementUndertakingManager",
            "executeUndertakingResourceStrategy#onFailed" + if (activity == null) ": no activity" else "",
            null
        )
        task.retryPending = false
        wrapper.onFailed()
    }
}
