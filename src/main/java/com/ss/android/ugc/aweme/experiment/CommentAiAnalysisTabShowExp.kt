/*
 * Exposes the AB configuration for the "AI analysis" tab entrance in the comment panel. It is read
 * lazily, only once, from the key feed_comment_ai_analysis_entrance, and falls back to a config
 * with every flag off.
 */
package com.ss.android.ugc.aweme.experiment

import com.bytedance.ies.abmock.ABManager
import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group
import com.google.gson.annotations.SerializedName

@ABKey(value = "feed_comment_ai_analysis_entrance")
object CommentAiAnalysisTabShowExp {
    @Group(value = "评论面板增加「AI解析」Tab入口配置", isDefault = true)
    @JvmField
    val default: AiAnalysisConfig = AiAnalysisConfig()

    /**
     * The fallback is a new AiAnalysisConfig rather than `default`, but as a data class it
     * compares equal to it.
     */
    val CONFIG by lazy {
        ABManager.getInstance().getValueSafely(
            true,
            "feed_comment_ai_analysis_entrance",
            31744,
            AiAnalysisConfig::class.java,
            AiAnalysisConfig()
        ) as AiAnalysisConfig
    }

    /**
     * sceneList is nullable, so callers must handle null as well as an empty list.
     */
    data class AiAnalysisConfig(
        @SerializedName("enable") val enable: Boolean = false,
        @SerializedName("scene_list") val sceneList: List<String>? = emptyList(),
        @SerializedName("all_scene_enable") val allSceneEnable: Boolean = false,
        @SerializedName("enable_fit_ai_check") val enableFitAiCheck: Boolean = false
    )
}
