package com.ss.android.ugc.aweme.task.core.api

import common.TaskState

/** Hears each change of a task's state, with the state it left. */
interface ITaskStateChangeListener {
    fun onStateChanged(oldState: TaskState, state: TaskState)
}
