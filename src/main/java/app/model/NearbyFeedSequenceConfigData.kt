/*
 * Holds the nearby feed sequence configuration, read from JSON by Gson, with defaults for absent
 * keys. Its defaults differ from the long sequence variant in three ways. feature_sequence_length
 * is 0, the tab filter maps to both homepage_hot and homepage_fresh, and the extra features add
 * distance, poi_act, poi_id and poi_type_code. equals, hashCode and toString are hand-written, and
 * hashCode and toString read array contents.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class NearbyFeedSequenceConfigData(
    @SerializedName("enable_feature_upload")
    val enableFeatureUpload: Int = 0,
    @SerializedName("name")
    val name: String = "nearby_feed_feature_sequence",
    @SerializedName("feature_sequence_length")
    val maxLength: Int = 0,
    @SerializedName("filter")
    val filter: Map<String, Array<String>> = mapOf(
        "tab" to arrayOf("homepage_hot", "homepage_fresh")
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
        "distance",
        "poi_act",
        "v_t",
        "user_act",
        "type",
        "score_infos",
        "aid",
        "mid",
        "biz",
        "poi_id",
        "poi_type_code"
    ),
    @SerializedName("feature_list")
    val featureList: Array<String> = arrayOf(),
    @SerializedName("cross_session")
    val crossSession: Int = 0,
    @SerializedName("order")
    var order: Int = 0
) {
    /**
     * Short-circuits on identity and on a different type. It then compares fields in declaration
     * order and stops at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NearbyFeedSequenceConfigData) return false

        if (enableFeatureUpload != other.enableFeatureUpload) return false
        if (name != other.name) return false
        if (maxLength != other.maxLength) return false
        if (filter.keys != other.filter.keys || filter.any { (k, v) -> !v.contentEquals(other.filter[k]) }) return false
        if (!customFeatureList.contentEquals(other.customFeatureList)) return false
        if (!extraFeatureList.contentEquals(other.extraFeatureList)) return false
        if (!featureList.contentEquals(other.featureList)) return false
        if (crossSession != other.crossSession) return false
        if (order != other.order) return false

        return true
    }

    /**
     * Starts from enableFeatureUpload and, for each later field, multiplies by 31 and then adds;
     * with enableFeatureUpload 0 the second step is just name.hashCode(). Int overflow wraps
     * silently. order is a var, so reassigning it changes the hash.
     */
    override fun hashCode(): Int {
        var result = enableFeatureUpload
        result = 31 * result + name.hashCode()
        result = 31 * result + maxLength
        result = 31 * result + filter.entries.sumOf { (k, v) -> k.hashCode() xor v.contentHashCode() }
        result = 31 * result + customFeatureList.contentHashCode()
        result = 31 * result + extraFeatureList.contentHashCode()
        result = 31 * result + featureList.contentHashCode()
        result = 31 * result + crossSession
        result = 31 * result + order
        return result
    }

    /**
     * Prints array fields through contentToString so their elements appear, and labels
     * enableFeatureUpload as enable.
     */
    override fun toString(): String {
        return "NearbyFeedSequenceConfigData(" +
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
