package com.ss.android.ugc.aweme.aigc_kmp.server.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable, so these objects can be passed in a Bundle or Intent.
 */
data class AITaskDeleteTaskInfo(
    @SerializedName("task_id")
    val taskId: String?,

    @SerializedName("delete_task_group")
    val deleteTaskGroup: Boolean? = false
) : Serializable {

    // A null task id becomes an empty string; the last flag is accepted but not used
    constructor(
        taskId: String?,
        deleteTaskGroup: Boolean? = false,
        flag: Boolean? = false
    ) : this(taskId ?: "", deleteTaskGroup)
}
