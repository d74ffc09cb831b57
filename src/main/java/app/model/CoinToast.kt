/*
 * Carries a coin reward toast parsed from JSON: its icon, its reward text in both styled and plain
 * form, the icon size, how many seconds it shows, and logging extras.
 */
package app.model

import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.aweme.ug_common.fromat_text.TextAttr

/**
 * Icon width and height fall back to -1 when absent. logExtra is the only var, so it can be
 * replaced after parsing.
 */
data class CoinToast(
    @SerializedName("icon_url")
    val iconUrl: String? = null,

    @SerializedName("reward_text_item")
    val rewardTextItem: TextAttr? = null,

    @SerializedName("reward_desc_item")
    val rewardDescItem: TextAttr? = null,

    /**
     * 奖励提示主体文案
     */
    @SerializedName("reward_text")
    val rewardText: String? = null,
    /**
     * 金币单位
     */
    @SerializedName("reward_desc")
    val rewardDesc: String? = null,

    /**
     * icon 长
     */
    @SerializedName("icon_width")
    val iconWidth: Float = -1f,
    /**
     * icon 高
     */
    @SerializedName("icon_height")
    val iconHeight: Float = -1f,

    @SerializedName("show_second")
    val showSecond: Int = 0,

    @SerializedName("log_extra")
    var logExtra: Map<String, String>? = null
)
