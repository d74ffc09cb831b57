/*
 * Declares the settings entry keyed text_config_recommend_me. Its default group holds hardcoded
 * Chinese texts for the alert that confirms this option is being switched off.
 */
package com.ss.android.ugc.aweme.setting.ab

import com.bytedance.ies.abmock.annotations.Group
import com.bytedance.ies.abmock.settings.SettingsKey
import com.google.gson.annotations.SerializedName

@SettingsKey("text_config_recommend_me")
object FindMyWayRecommendMeToFamiliarConfigSettings {
    @Group(value = "默认", isDefault = true)
    val DEFAULT = FindMyWayRecommendMeToFamiliarConfig(
        alertTitle = "确定要关闭吗？",
        content = "保持开启，可能被更多人认识，有机会获得更多流量",
        alertContent = "关闭后，可能认识的人无法通过以下方式发现我：作品推荐、好友推荐等"
    )
    /**
     * Always yields the same DEFAULT instance, so assigning its var fields through configLazy
     * changes DEFAULT too.
     */
    val configLazy: Lazy<FindMyWayRecommendMeToFamiliarConfig> = lazy { DEFAULT }
    data class FindMyWayRecommendMeToFamiliarConfig(
        @SerializedName("alert_title")
        var alertTitle: String? = null,

        @SerializedName("content")
        var content: String? = null,

        @SerializedName("alert_content")
        var alertContent: String? = null
    )
}
