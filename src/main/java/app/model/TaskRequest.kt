/*
 * Gson request body naming a task by task_id, with its token and an extra_param string; every
 * field defaults to null.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class TaskRequest(
    @SerializedName(value = "task_id") val taskId: String? = null,
    @SerializedName(value = "token") val token: String? = null,
    @SerializedName(value = "extra_param") val extraParam: String? = null
) {
    override fun toString(): String =
        "PageView(taskId=$taskId, token=$token, extraParam=$extraParam)"
}
