/*
 * Configures one feed feature sequence for collection and upload, keyed by Gson SerializedName
 * names. Every field has a default: the upload flag is 0, the sequence holds at most 15 entries,
 * the filter keys are tab and no_act, and cross_session is 1.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * The list fields are arrays, so the generated equals and hashCode compare them by reference.
 * order is the only mutable field.
 */
data class SkipSparseSequenceCollectConfigData(

    /**
     * 是否上传
     */
    @SerializedName("enable_feature_upload")
    val enableFeatureUpload: Int = 0,

    @SerializedName("name")
    val name: String = "skip_specific_feed_feature_sequence",

    @SerializedName("feature_sequence_length")
    val maxLength: Int = 15,

    /**
     * 过滤逻辑
     */
    @SerializedName("filter")
    val filter: Map<String, Array<String>> = mapOf("tab" to arrayOf("homepage_hot"), "no_act" to arrayOf("favourite")),

    /**
     * 自定义特征
     */
    @SerializedName("custom")
    val customFeatureList: Array<String> = arrayOf(
        "live_preview_time_sum",
        "live_first_inner_time_sum",
        "live_inner_time_sum",
        "live_dislike",
        "live_user_report",
        "live_follow",
        "live_gift_diamond",
        "live_draw_to_next"
    ),

    @SerializedName("extra")
    val extraFeatureList: Array<String> = arrayOf("v_t", "user_act", "type", "score_infos", "aid", "mid", "biz"),

    @SerializedName("feature_list")
    val featureList: Array<String> = arrayOf(),


    @SerializedName("cross_session")
    val crossSession: Int = 1,

    @SerializedName("order")
    var order: Int = 0
)
