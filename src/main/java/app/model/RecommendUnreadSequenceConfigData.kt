/*
 * Describes the settings payload for collecting a feed feature sequence. Gson maps it from JSON
 * keys, and its defaults name an "unread" sequence of up to 30 entries limited to the
 * "homepage_hot" tab. equals, hashCode and toString are written by hand: hashCode and toString go
 * through array contents, while equals checks fields in declaration order and stops at the first
 * difference.
 */
package app.model

import com.google.gson.annotations.SerializedName
import kotlin.collections.mapOf

/**
 * order is the only var, and reassigning it changes both equals and hashCode, so it must not be
 * changed while an instance is held as a key in a hash-based collection.
 */
data class RecommendUnreadSequenceConfigData(
    @SerializedName("enable_feature_upload") val enableFeatureUpload: Int = 0,
    @SerializedName("name") val name: String = "unconsume_feed_feature_sequence",
    @SerializedName("feature_sequence_length") val featureSequenceLength: Int = 30,
    @SerializedName("feature_sequence_type") val featureSequenceType: String = "unread",
    @SerializedName("filter") val filter: Map<String, Array<String>> = mapOf(
        "tab" to arrayOf("homepage_hot")
    ),
    @SerializedName("custom") val customFeatures: Array<String> = arrayOf(),
    @SerializedName("extra") val extraFeatures: Array<String> = arrayOf(
        "v_t", "type", "score_infos", "aid", "mid", "biz",
        "predict_stay_time", "predict_skip", "predict_playcomplete", "predict_finish",
        "predict_pure_like", "predict_dislike",
        "predict_head", "predict_head_play_cnt", "predict_head_playtime",
        "is_commerce_unconsumed",
    ),
    @SerializedName("feature_list") val featureList: Array<String> = arrayOf(),
    @SerializedName("cross_session") val crossSession: Int = 0,
    @SerializedName("order") var order: Int = 0,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecommendUnreadSequenceConfigData) return false

        if (enableFeatureUpload != other.enableFeatureUpload) return false
        if (name != other.name) return false
        if (featureSequenceLength != other.featureSequenceLength) return false
        if (featureSequenceType != other.featureSequenceType) return false
        if (filter != other.filter) return false
        // arrays are compared by content
        if (!customFeatures.contentEquals(other.customFeatures)) return false
        if (!extraFeatures.contentEquals(other.extraFeatures)) return false
        if (!featureList.contentEquals(other.featureList)) return false
        if (crossSession != other.crossSession) return false
        if (order != other.order) return false

        return true
    }

    /**
     * Folds every field with the usual multiply-by-31 step, and Int overflow simply wraps. Arrays
     * add their element hashes through contentHashCode, so two instances whose arrays hold the
     * same strings hash alike.
     */
    override fun hashCode(): Int {
        var result = enableFeatureUpload
        result = 31 * result + name.hashCode()
        result = 31 * result + featureSequenceLength
        result = 31 * result + featureSequenceType.hashCode()
        result = 31 * result + filter.hashCode()
        result = 31 * result + customFeatures.contentHashCode()
        result = 31 * result + extraFeatures.contentHashCode()
        result = 31 * result + featureList.contentHashCode()
        result = 31 * result + crossSession
        result = 31 * result + order
        return result
    }

    /**
     * The labels differ from the property names (enable, maxLength, type, customFeatureList,
     * extraFeatureList), so log searches must use these labels. Arrays print element by element,
     * for example an empty custom list prints as [].
     */
    override fun toString(): String = buildString {
        append("RecommendUnreadSequenceConfigData(")
        append("enable=").append(enableFeatureUpload)
        append(", name=").append(name)
        append(", maxLength=").append(featureSequenceLength)
        append(", type=").append(featureSequenceType)
        append(", filter=").append(filter)
        append(", customFeatureList=").append(customFeatures.contentToString())
        append(", extraFeatureList=").append(extraFeatures.contentToString())
        append(", featureList=").append(featureList.contentToString())
        append(", crossSession=").append(crossSession)
        append(", order=").append(order)
        append(")")
    }
}
