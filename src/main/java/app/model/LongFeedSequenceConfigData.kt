/*
 * Describes one feed feature sequence: an upload switch, its name, maximum length, a filter keyed
 * by names such as tab, the custom, extra and listed feature names, a cross-session value and an
 * order. Gson fills the fields from their serialized keys. Every parameter has a default, so a
 * missing key keeps its default: an empty object gives a sequence of length 50, filtered to the
 * homepage_hot tab, with enableFeatureUpload 0. equals, hashCode and toString are written out by
 * hand, and hashCode and toString read array contents through contentHashCode and contentToString.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class LongFeedSequenceConfigData(
    @SerializedName("enable_feature_upload")
    val enableFeatureUpload: Int = 0,
    @SerializedName("name")
    val name: String = "long_feed_feature_sequence",
    @SerializedName("feature_sequence_length")
    val maxLength: Int = 50,
    @SerializedName("filter")
    val filter: Map<String, Array<String>> = mapOf("tab" to arrayOf("homepage_hot")),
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
        "comment_act_for_item",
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
) {
    /**
     * Returns true for the same reference and false for any other type. Otherwise it checks each
     * field in declaration order and stops at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LongFeedSequenceConfigData) return false

        if (enableFeatureUpload != other.enableFeatureUpload) return false
        if (name != other.name) return false
        if (maxLength != other.maxLength) return false
        if (filter != other.filter) return false
        if (!customFeatureList.contentEquals(other.customFeatureList)) return false
        if (!extraFeatureList.contentEquals(other.extraFeatureList)) return false
        if (!featureList.contentEquals(other.featureList)) return false
        if (crossSession != other.crossSession) return false
        if (order != other.order) return false

        return true
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 before each add, with Int
     * wrap-around on overflow. For example, enableFeatureUpload 1 starts the result at 1, and the
     * next step gives 31 + name.hashCode(). order is a var, so reassigning it changes the hash of
     * an instance already held in a hash-based set or map.
     */
    override fun hashCode(): Int {
        var result = enableFeatureUpload
        result = 31 * result + name.hashCode()
        result = 31 * result + maxLength
        result = 31 * result + filter.hashCode()
        result = 31 * result + customFeatureList.contentHashCode()
        result = 31 * result + extraFeatureList.contentHashCode()
        result = 31 * result + featureList.contentHashCode()
        result = 31 * result + crossSession
        result = 31 * result + order
        return result
    }

    override fun toString(): String {
        return "LongFeedSequenceConfigData(enable=$enableFeatureUpload, name=$name, maxLength=$maxLength, filter=$filter, customFeatureList=${customFeatureList.contentToString()}, extraFeatureList=${extraFeatureList.contentToString()}, featureList=${featureList.contentToString()}, crossSession=$crossSession, order=$order)"
    }
}
