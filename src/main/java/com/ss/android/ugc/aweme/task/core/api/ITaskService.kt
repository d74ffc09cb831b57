package com.ss.android.ugc.aweme.task.core.api

/** The task service: stops tasks and tells listeners of their state changes. */
interface ITaskService {
    fun stopTask(task: ITask)

    fun addTaskStateChangeListener(task: ITask, listener: ITaskStateChangeListener)

    fun removeTaskStateChangeListener(task: ITask, listener: ITaskStateChangeListener)
}
