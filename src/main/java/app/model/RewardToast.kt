/*
 * Holds a parsed reward amount and unit with logging extras, and checks whether they form a usable
 * reward.
 */
package app.model

import com.bytedance.ies.bullet.kit.resourceloader.loader.LoaderUtil
import com.google.gson.annotations.SerializedName

data class RewardToast(
    @SerializedName("reward_text")
    val rewardText: Int = 0,
    @SerializedName("reward_desc")
    val rewardDesc: String? = null,

    @SerializedName("log_extra")
    val logExtra: Map<String, String>? = null
) {
    // 校验奖励参数合法性
    fun isValid(): Boolean {
        // True only when the amount is above zero and the unit passes LoaderUtil's non-empty
        // check. A missing amount defaults to 0 and fails.
        return rewardText > 0 && LoaderUtil.isNotNullOrEmpty(rewardDesc)
    }
}
