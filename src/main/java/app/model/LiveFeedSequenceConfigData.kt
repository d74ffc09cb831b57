/*
 * Configures the live feed feature sequence with the same fields and defaults pattern as the other
 * sequence configs. The filter defaults to tab homepage_hot and aweme_type 101, the sequence holds
 * at most 15 entries, and cross_session is 0.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * The custom list adds four first-feed and stream-status features after the eight live fields
 * shared with the skip config. Its arrays compare by reference in the generated equals.
 */
data class LiveFeedSequenceConfigData(

    /**
     * 是否上传
     */
    @SerializedName("enable_feature_upload")
    val enableFeatureUpload: Int = 0,

    @SerializedName("name")
    val name: String = "live_feed_feature_sequence",

    @SerializedName("feature_sequence_length")
    val maxLength: Int = 15,

    /**
     * 过滤逻辑
     */
    @SerializedName("filter")
    val filter: Map<String, Array<String>> = mapOf("tab" to arrayOf("homepage_hot"), "aweme_type" to arrayOf("101")),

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
        "live_draw_to_next",
        "live_preview_enter_duration", // 首feed停留时长
        "live_preview_is_no_stream", // 首feed是否无流
        "live_inner_is_no_stream", // 内部页是否无流
        "live_download_speed" // 下载测速
    ),

    @SerializedName("extra")
    val extraFeatureList: Array<String> = arrayOf("v_t", "user_act", "type", "score_infos", "aid", "mid", "biz"),

    @SerializedName("feature_list")
    val featureList: Array<String> = arrayOf(),

    /**
     * 是否跨session
     */
    @SerializedName("cross_session")
    val crossSession: Int = 0,

    @SerializedName("order")
    var order: Int = 0
)
