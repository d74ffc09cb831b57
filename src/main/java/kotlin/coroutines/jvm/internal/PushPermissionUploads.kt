/*
 * Suspend wrappers that forward task uploads to the push permission service and decide how a task
 * is submitted. Both upload wrappers yield null when permissionService is null.
 * submitTaskIfContained submits directly while FeatureToggle is off, and otherwise asks the
 * controller whether a refresh should replace the submit.
 */
package kotlin.coroutines.jvm.internal

import app.FeatureToggle
import app.LambdaReceiverHolderC
import app.TaskRequest
import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.ugc.push.permission_dialog.PushPermissionDialogPuller

suspend fun uploadDailyTaskSuspend(
    taskName: String,
    taskType: String,
    params: Map<*, *>
) = PushPermissionDialogPuller.permissionService?.uploadDailyTask(taskName, taskType, params)

suspend fun uploadTaskSuspend(
    taskName: String,
    taskType: String,
    params: Map<*, *>
) = PushPermissionDialogPuller.permissionService?.uploadTask(taskName, taskType, params)

suspend fun submitTaskIfContained(
    holder: LambdaReceiverHolderC,
    taskName: String,
    taskType: String
) {
    // With the toggle off the controller is never consulted and the task is always submitted.
    if (!FeatureToggle.isEnabled()) {
        holder.submitTask(TaskRequest(taskName, taskType), false)
        return
    }
    // The tracked label is built from a pooled StringBuilder, e.g. name "home" gives
    // "containNotRemoveInsideTabComponent(home)"; a non-Boolean result from runTracked throws
    // ClassCastException at the cast.
    val controller = holder.controller
    // Refresh when the tab still holds a component that was not removed, otherwise submit the task
    (controller.runTracked(
        controller.scope,
        StringBuilderCache.release(StringBuilderCache.get().append("containNotRemoveInsideTabComponent(").append(controller.name).append(')')),
        { controller.containNotRemoveInsideTabComponent() }
    ) as Boolean).also { result ->
        if (result) {
            holder.controller.refresh()
        } else {
            // This fallback submit passes the same false flag as the toggle-off path.
            holder.submitTask(TaskRequest(taskName, taskType), false)
        }
    }
}
