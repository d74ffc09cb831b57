/*
 * Holds the head sequence configuration, read from JSON by Gson, with defaults for absent keys.
 * Unlike the long and nearby variants, it defaults to a length of 15 and a cross_session of 1. Its
 * filter has two keys, with tab mapped to homepage_hot and act mapped to head. Its extra feature
 * list ends at biz. equals, hashCode and toString are hand-written, and hashCode and toString read
 * array contents.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class HeadSparseSequenceConfigData(
    @SerializedName("enable_feature_upload")
    val enableFeatureUpload: Int = 0,
    @SerializedName("name")
    val name: String = "head_specific_feed_feature_sequence",
    @SerializedName("feature_sequence_length")
    val maxLength: Int = 15,
    @SerializedName("filter")
    val filter: Map<String, Array<String>> = mapOf(
        "tab" to arrayOf("homepage_hot"),
        "act" to arrayOf("head")
    ),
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
    ),
    @SerializedName("feature_list")
    val featureList: Array<String> = arrayOf(),
    @SerializedName("cross_session")
    val crossSession: Int = 1,
    @SerializedName("order")
    var order: Int = 0
) {
    /**
     * After the identity and type checks, visits the fields in declaration order and returns at
     * the first one that differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeadSparseSequenceConfigData) return false

        if (enableFeatureUpload != other.enableFeatureUpload) return false
        if (name != other.name) return false
        if (maxLength != other.maxLength) return false
        if (filter.keys != other.filter.keys || filter.any { (key, value) -> !value.contentEquals(other.filter[key]) }) return false
        if (!customFeatureList.contentEquals(other.customFeatureList)) return false
        if (!extraFeatureList.contentEquals(other.extraFeatureList)) return false
        if (!featureList.contentEquals(other.featureList)) return false
        if (crossSession != other.crossSession) return false
        if (order != other.order) return false

        return true
    }

    /**
     * Folds the fields with a 31 multiplier. crossSession is added just before the final step, so
     * two instances that differ only in crossSession (0 versus 1) end up 31 apart, modulo Int
     * wrap-around.
     */
    override fun hashCode(): Int {
        var result = enableFeatureUpload
        result = 31 * result + name.hashCode()
        result = 31 * result + maxLength
        result = 31 * result + filter.entries.sumOf { (key, value) -> key.hashCode() xor value.contentHashCode() }
        result = 31 * result + customFeatureList.contentHashCode()
        result = 31 * result + extraFeatureList.contentHashCode()
        result = 31 * result + featureList.contentHashCode()
        result = 31 * result + crossSession
        result = 31 * result + order
        return result
    }

    /**
     * Output starts with the label HeadSparseSequenceCollentConfigData and shows array fields
     * through contentToString, listing their elements rather than identities.
     */
    override fun toString(): String {
        return "HeadSparseSequenceCollentConfigData(" +
                "enable=$enableFeatureUpload, " +
                "name=$name, " +
                "maxLength=$maxLength, " +
                "filter=$filter, " +
                "customFeatureList=${customFeatureList.contentToString()}, " +
                "extraFeatureList=${extraFeatureList.contentToString()}, " +
                "featureList=${featureList.contentToString()}, " +
                "crossSession=$crossSession, " +
                "order=$order" +
                ")"
    }
}
