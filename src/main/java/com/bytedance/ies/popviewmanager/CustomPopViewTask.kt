package com.bytedance.ies.popviewmanager

import java.util.concurrent.atomic.AtomicBoolean

/**
 * A pop view task that reports its own pop view's state: showPopView gets the state wrapper and
 * calls onShowed, onDismissed, onFailed or onIgnored on it; each change reaches
 * onPopViewStateChanged. runAsyncTask ends with setAsyncResult like a PopViewTask's.
 */
abstract class CustomPopViewTask : BaseStateTask(), IAsyncTask {
    override fun runAsyncTask(context: PopViewContext) {
        setAsyncResult(true)
    }

    /** The background check passed: the pop view may show (setAsyncResult(true)). */
    fun setCanShowAsyncTask() {
        setAsyncResult(true)
    }

    /** Whether this task's background check is still waiting for setAsyncResult. */
    fun isAsyncTaskRunning(): AtomicBoolean = AtomicBoolean(PopViewManager.isAsyncRunning(this))

    abstract fun showPopView(context: PopViewContext, stateWrapper: PopViewStateWrapper)

    open fun onPopViewStateChanged(oldValue: PopViewState, newValue: PopViewState) {
    }
}
