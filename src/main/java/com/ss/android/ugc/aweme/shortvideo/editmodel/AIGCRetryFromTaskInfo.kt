/*
 * Records the AIGC task id and creation id a retry came from, and whether the old draft and the
 * task were deleted. Gson maps it from JSON, and CREATOR rebuilds it from a parcel in the order
 * written here.
 */
package com.ss.android.ugc.aweme.shortvideo.editmodel

import android.os.Parcel
import android.os.Parcelable
import creators.AIGCRetryFromTaskInfoCreator
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AIGCRetryFromTaskInfo(
    @SerializedName("task_id")
    val taskId: String? = null,

    @SerializedName("creation_id")
    val creationId: String? = null,

    @SerializedName("old_draft_deleted")
    var isDraftDeleted: Boolean = false,

    @SerializedName("is_task_deleted")
    var isTaskDeleted: Boolean = false
) : Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(taskId)
        parcel.writeString(creationId)
        // Booleans go in as ints after the two strings, 1 for true and 0 for false, so reading
        // must follow this same order.
        parcel.writeInt(if (isDraftDeleted) 1 else 0)
        parcel.writeInt(if (isTaskDeleted) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AIGCRetryFromTaskInfo> = AIGCRetryFromTaskInfoCreator()
    }
}
