package com.ss.android.ugc.aweme.task.core.model

/** When a task may be done: its start and end, in seconds; null where the server set none. */
data class TaskTime(
    val startTime: Long? = null,
    val endTime: Long? = null,
)
