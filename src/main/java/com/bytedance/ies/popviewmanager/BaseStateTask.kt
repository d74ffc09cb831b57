package com.bytedance.ies.popviewmanager

/**
 * A pop view task and its state. The PopViewManager asks canShowByAppEnvironment and
 * canShowBySync, then shows the pop view; the state wrapper follows it from ON_PENDING to shown,
 * dismissed, failed or ignored.
 */
abstract class BaseStateTask {
    private var wrapper = PopViewStateWrapper(PopViewState.ON_PENDING)

    /** The state of this task's current run (Kotlin callers read it as a property too). */
    val stateWrapper: PopViewStateWrapper
        @JvmName("currentStateWrapper") get() = wrapper

    fun getStateWrapper(): PopViewStateWrapper = wrapper

    /** A fresh state for the next run of this task. */
    internal fun resetState(taskId: String, triggerId: String): PopViewStateWrapper {
        wrapper = PopViewStateWrapper(PopViewState.ON_PENDING).also {
            it.setTaskId(taskId)
            it.setTriggerId(triggerId)
            it.setCustomTask(this is CustomPopViewTask)
        }
        return wrapper
    }

    open fun canShowByAppEnvironment(context: PopViewContext): Boolean = true

    abstract fun canShowBySync(context: PopViewContext): Boolean

    /** Whether this pop view may show while another trigger's pop view is up. */
    open fun canShowWithOtherTriggerPop(): Boolean = true

    /** Takes the task's pop view down: a shown pop view is marked dismissed (the run goes on by its condition). */
    open fun dismiss() {
        if (wrapper.state == PopViewState.ON_SHOWED) {
            wrapper.onDismissed()
        }
    }
}
