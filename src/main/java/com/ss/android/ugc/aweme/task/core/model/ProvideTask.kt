package com.ss.android.ugc.aweme.task.core.model

/**
 * A task the server hands the app: its id and token, the task kind's own data as JSON
 * (extraParam), and when it may be done.
 */
data class ProvideTask(
    val taskId: String? = null,
    val token: String? = null,
    val extraParam: String? = null,
    val taskTime: TaskTime? = null,
)
