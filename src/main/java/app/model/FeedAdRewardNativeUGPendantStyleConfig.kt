/*
 * Style settings for a pendant parsed from JSON: center text, an extended show duration, and a
 * banner switch that is off by default.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * The duration stays null when absent rather than falling back to a number.
 */
data class FeedAdRewardNativeUGPendantStyleConfig(
    @SerializedName("pendant_center_text")
    val pendantCenterText: String? = null,
    @SerializedName("pendant_extend_show_duration")
    val pendantExtendShowDuration: Long? = null,
    @SerializedName("enable_ug_profit_banner")
    val enableUGProfitBanner: Boolean = false
)
