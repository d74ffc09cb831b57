/*
 * Declares the settings entry keyed text_config_recommend_to_me. Its default group holds hardcoded
 * Chinese texts for confirming that this recommendation option is being turned off.
 */
package com.ss.android.ugc.aweme.setting.ab

import com.bytedance.ies.abmock.annotations.Group
import com.bytedance.ies.abmock.settings.SettingsKey
import com.google.gson.annotations.SerializedName

@SettingsKey("text_config_recommend_to_me")
object PrivacyRecommendFamiliarToMeConfigSettings {
    @Group(value = "默认", isDefault = true)
    val DEFAULT = PrivacyRecommendFamiliarToMeConfig(
        alertTitle = "确定要关闭吗？",
        content = "保持开启，在抖音找到更多好友",
        alertContent = "关闭后，以下人群不会被推荐给我：通讯录好友、可能认识的人等"
    )
    /**
     * Returns the DEFAULT object itself rather than a copy, so mutating its fields alters the
     * default.
     */
    val configLazy: Lazy<PrivacyRecommendFamiliarToMeConfig> = lazy { DEFAULT }
    data class PrivacyRecommendFamiliarToMeConfig(
        @SerializedName("alert_title")
        var alertTitle: String? = null,

        @SerializedName("content")
        var content: String? = null,

        @SerializedName("alert_content")
        var alertContent: String? = null
    )
}
