/*
 * Gson model of one task instance under capitalized JSON keys, bundling extra data as a string, a
 * popup, rewards, a schema, task detail and toast text.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class TaskInstance(
    @SerializedName("Extra") val extra: String?,
    @SerializedName("Popup") val popup: PopupInfo?,
    @SerializedName("Rewards") val rewards: List<RewardInfo>?,
    @SerializedName("Schema") val schema: String? = null,
    @SerializedName("TaskInstance") val taskDetail: TaskDetail? = null,
    @SerializedName("Toast") val toast: String? = null
) {
    override fun toString(): String =
        "Instance(Extra=$extra, Popup=$popup, Rewards=$rewards, Schema=$schema, TaskInstance=$taskDetail, Toast=$toast)"
}
