/*
 * Gson model of a single reward under capitalized keys: an ID, an integer amount and a type.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class RewardInfo(
    @SerializedName("ID") val id: String?,
    @SerializedName("RewardAmount") val rewardAmount: Int?,
    @SerializedName("RewardType") val rewardType: Int?
) {
    override fun toString(): String =
        "Reward(ID=$id, RewardAmount=$rewardAmount, RewardType=$rewardType)"
}
