/*
 * Mutable Gson model of a task's id, status code, page view and interaction data; every field
 * defaults to null.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class TaskInfo(
    @SerializedName(value = "task_id") var taskId: String? = null,
    @SerializedName(value = "task_status") var taskStatus: Int? = null,
    @SerializedName(value = "page_view") var pageView: PageView? = null,
    @SerializedName(value = "interaction") var interaction: InteractionInfo? = null
)
