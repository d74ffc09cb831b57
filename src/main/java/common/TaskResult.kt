package common

import com.google.gson.JsonElement

/** What a task submit brought back: the server's status code and its data as sent. */
data class TaskResult(
    val statusCode: Int?,
    val data: JsonElement?,
)
