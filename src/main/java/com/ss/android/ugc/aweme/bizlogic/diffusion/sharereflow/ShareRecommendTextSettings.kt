/*
 * Declares a text settings entry under the key above, with a default config whose strings are all
 * null. The config getter casts the lazily resolved value to the nested type, so reading it throws
 * if the lazy yields any other type.
 */
package com.ss.android.ugc.aweme.bizlogic.diffusion.sharereflow

import Y.AObjectS11S0000000_8
import com.bytedance.ies.abmock.annotations.Group
import com.bytedance.ies.abmock.settings.SettingsKey
import com.google.gson.annotations.SerializedName

@SettingsKey("afd_share_recommend_text_config")
object ShareRecommendTextSettings {
    @Group(isDefault = true, value = "Default")
    @JvmField
    val defaultConfig = ShareRecommendTextConfig()
    @JvmField
    val configLazy: Lazy<Any?> = lazy(AObjectS11S0000000_8(95))
    @JvmStatic
    val config: ShareRecommendTextConfig
        get() = configLazy.value as ShareRecommendTextConfig

    /**
     * Every string is nullable and defaults to null, so callers must handle absent text.
     */
    data class ShareRecommendTextConfig(
        @SerializedName("switch_subTitle")
        val switchSubTitle: String? = null,
        @SerializedName("switch_title")
        val switchTitle: String? = null,
        @SerializedName("tips_content_share")
        val tipsContentShare: String? = null,
        @SerializedName("tips_highlight_share")
        val tipsHighlightShare: String? = null,
        @SerializedName("tips_content_reflow")
        val tipsContentShareFrom: String? = null,
        @SerializedName("tips_highlight_reflow")
        val tipsHighlightShare_from: String? = null
    )
}
