package com.ss.android.ugc.aweme.task.core.api

import common.TaskState

/** A task that the task service runs. */
interface ITask {
    fun getState(): TaskState
}
