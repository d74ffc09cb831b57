package com.bytedance.ies.popviewmanager

/**
 * A pop view task with a background check: runAsyncTask runs first, and the pop view shows once
 * the task calls setAsyncResult(true) and canShowBySync still holds. The pop view that
 * showPopView returns is shown; a Dialog's or PopupWindow's dismissal dismisses it, and null means
 * nothing was shown.
 */
abstract class PopViewTask : BaseStateTask(), IAsyncTask {
    /** The answer of this task's background check (setAsyncResult): true until one says false. */
    val asyncResult = java.util.concurrent.atomic.AtomicBoolean(true)

    override fun runAsyncTask(context: PopViewContext) {
        setAsyncResult(true)
    }

    /** How long the background check may take, in ms, before it counts as false; 0 waits as long as it takes. */
    open fun getTimeout(): Long = 0L

    abstract fun showPopView(context: PopViewContext): Any?

    /** Hears each state change of this task's run, from the start of the run (ignored included). */
    open fun onPopViewStateChanged(oldState: PopViewState, newState: PopViewState) {
    }
}
