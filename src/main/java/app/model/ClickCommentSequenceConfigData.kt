/*
 * Configures the click-comment feed sequence. It keeps up to 30 entries, twice the limit of the
 * skip and live configs, and its default filter keys are tab homepage_hot and act click_comment.
 * Upload is off by default (0), and cross_session is 0.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * custom adds comment_act_for_item to the eight shared live features. extra adds social, comment,
 * tag, play, digg, challenge and comment_list fields to the seven base fields. The arrays are
 * compared by reference in equals.
 */
data class ClickCommentSequenceConfigData(

    /**
     * 是否上传
     */
    @SerializedName("enable_feature_upload")
    val enableFeatureUpload: Int = 0,

    @SerializedName("name")
    val name: String = "click_comment_specific_feed_feature_sequence",

    @SerializedName("feature_sequence_length")
    val maxLength: Int = 30,

    /**
     * 过滤逻辑
     */
    @SerializedName("filter")
    val filter: Map<String, Array<String>> = mapOf("tab" to arrayOf("homepage_hot"), "act" to arrayOf("click_comment")),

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
        "comment_act_for_item"
    ),

    @SerializedName("extra")
    val extraFeatureList: Array<String> = arrayOf(
        "v_t",
        "user_act",
        "type",
        "score_infos",
        "aid",
        "mid",
        "biz",
        "social_status",
        "comment_num",
        "comment_staytime",
        "tag_level2_id",
        "play_count",
        "digg_count",
        "challenge_id",
        "comment_list"
    ),

    @SerializedName("feature_list")
    val featureList: Array<String> = arrayOf(),


    @SerializedName("cross_session")
    val crossSession: Int = 0,

    @SerializedName("order")
    var order: Int = 0
)
