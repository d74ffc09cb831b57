/*
 * Holds the settings for collecting a sequence of recently skipped live items, mapped from JSON by
 * Gson names. Its defaults allow up to 50 entries, filter by tab homepage_hot and aweme_type 101,
 * and carry live timing fields as extras. It mirrors the unread-sequence config but has no
 * sequence type, and hand-written equals, hashCode and toString handle the array fields.
 */
package app.model

import com.google.gson.annotations.SerializedName
import kotlin.collections.mapOf

/**
 * filter is what LiveSkipSparseSingleColumnFilter passes to FeedSequenceFilters.matches, so its
 * entries feed the first check in that filter.
 */
data class LiveSkipSparseSequenceCollectConfigData(
    // 是否支持开启上传
    @SerializedName("enable_feature_upload") val enableFeatureUpload: Int = 0,
    @SerializedName("name") val name: String = "recent_skip_live_info_sequence",
    @SerializedName("feature_sequence_length") val featureSequenceLength: Int = 50,
    // content filter
    @SerializedName("filter") val filter: Map<String, Array<String>> = mapOf(
        "tab" to arrayOf("homepage_hot"),
        "aweme_type" to arrayOf("101"),
    ),
    @SerializedName("custom") val customFeatures: Array<String> = arrayOf(),
    @SerializedName("extra") val extraFeatures: Array<String> = arrayOf(
        "aid",
        // 直播间时间 gap
        "live_time_gap",
        // 直播间播放时长
        "live_duration",
        "live_window_stay_duration",
        "live_show_time",
    ),
    @SerializedName("feature_list") val featureList: Array<String> = arrayOf(),
    @SerializedName("cross_session") val crossSession: Int = 0,
    @SerializedName("order") var order: Int = 0,
) {
    /**
     * Checks fields in declaration order and returns false at the first difference; identical
     * references short-circuit to true.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LiveSkipSparseSequenceCollectConfigData) return false

        if (enableFeatureUpload != other.enableFeatureUpload) return false
        if (name != other.name) return false
        if (featureSequenceLength != other.featureSequenceLength) return false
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
     * Uses the same 31-multiplier chain as the unread config without the type field, and array
     * fields hash by content.
     */
    override fun hashCode(): Int {
        var result = enableFeatureUpload
        result = 31 * result + name.hashCode()
        result = 31 * result + featureSequenceLength
        result = 31 * result + filter.hashCode()
        result = 31 * result + customFeatures.contentHashCode()
        result = 31 * result + extraFeatures.contentHashCode()
        result = 31 * result + featureList.contentHashCode()
        result = 31 * result + crossSession
        result = 31 * result + order
        return result
    }

    /**
     * Uses the short labels enable and maxLength and prints arrays by content, following the
     * unread config's format without its type entry.
     */
    override fun toString(): String = buildString {
        append("LiveSkipSparseSequenceCollectConfigData(")
        append("enable=").append(enableFeatureUpload)
        append(", name=").append(name)
        append(", maxLength=").append(featureSequenceLength)
        append(", filter=").append(filter)
        append(", customFeatureList=").append(customFeatures.contentToString())
        append(", extraFeatureList=").append(extraFeatures.contentToString())
        append(", featureList=").append(featureList.contentToString())
        append(", crossSession=").append(crossSession)
        append(", order=").append(order)
        append(")")
    }
}
