package com.bytedance.ies.popviewmanager

/**
 * A task that works out in the background whether its pop view can show, and says so with
 * setAsyncResult.
 */
interface IAsyncTask {
    fun runAsyncTask(context: PopViewContext)
}

/** Ends the task's background check: true lets its pop view show, false skips it. */
fun IAsyncTask.setAsyncResult(result: Boolean) {
    (this as? PopViewTask)?.asyncResult?.set(result)
    PopViewManager.onAsyncResult(this, result)
}

/** The same, with the task handed in. */
@JvmName("setAsyncResultOf")
fun setAsyncResult(task: IAsyncTask, result: Boolean) = task.setAsyncResult(result)
