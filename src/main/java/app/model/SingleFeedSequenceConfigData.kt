/*
 * Carries the configuration for one feed sequence and turns it into a FeedSequenceConfig. Gson
 * fills the fields by serialized key and keeps the defaults for missing keys; the cross_session
 * key is stored in persistent. By default enable is 0, the length is 0 and featureList is empty,
 * so toFeedSequenceConfig returns null until enable, max_length and feature_list are all set.
 * equals, hashCode and toString are written by hand, and hashCode and toString read array
 * contents.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class SingleFeedSequenceConfigData(
    @SerializedName("enable")
    val enable: Int = 0,

    @SerializedName("name")
    val name: String = "",
    @SerializedName("max_length")
    val maxLength: Int = 0,
    @SerializedName("type")
    val type: String = "read",
    @SerializedName("cross_session")
    var persistent: Int = 0,

    @SerializedName("filter")
    val filter: Map<String, Array<String>> = emptyMap(),
    @SerializedName("custom")
    val customFeatures: Array<String> =
        arrayOf(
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
    val extraFeatures: Array<String> = arrayOf(
        "distance",
        "poi_act",
        "v_t",
        "user_act",
        "type",
        "score_infos",
        "aid",
        "mid",
        "biz"
    ),
    @SerializedName("feature_list")
    val featureList: Array<String> = arrayOf(),
    @SerializedName("order")
    var order: Int = 0
) {
    // Returns null when disabled, without a positive length or without features.
    fun toFeedSequenceConfig(): FeedSequenceConfig? {
        // A single failing check is enough: enable 1 with max_length 20 but an empty feature_list
        // still gives null.
        if (enable <= 0 || maxLength <= 0 || featureList.isEmpty()) return null
        // The arrays become sets, so duplicate names collapse into one entry and first-seen order
        // is kept. parseItem is a lambda that always returns null, and the filter map is passed on
        // as the same reference.
        return FeedSequenceConfig(
            sequenceName = name,
            maxLength = maxLength,
            persistent = persistent,
            parseItem = {
                null
            },
            customFeature = customFeatures.toSet(),
            extraFeature = extraFeatures.toSet(),
            featureList = featureList.toSet(),
            type = type,
            filter = filter,
            order = order
        )
    }

    override fun toString() =
        "SingleFeedSequenceConfigData(" +
                "enable=$enable, " +
                "name=$name, " +
                "maxLength=$maxLength, " +
                "type=$type, " +
                "persistent=$persistent, " +
                "filter=$filter, " +
                "customFeatures=${customFeatures.contentToString()}, " +
                "extraFeatures=${extraFeatures.contentToString()}, " +
                "featureList=${featureList.contentToString()}, " +
                "order=$order" +
                ")"

    /**
     * Checks identity, then type, then each field in turn, and returns false at the first
     * mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SingleFeedSequenceConfigData) return false

        if (enable != other.enable) return false

        if (name != other.name) return false
        if (maxLength != other.maxLength) return false
        if (type != other.type) return false
        if (persistent != other.persistent) return false
        if (filter != other.filter) return false
        if (!customFeatures.contentEquals(other.customFeatures)) return false
        if (!extraFeatures.contentEquals(other.extraFeatures)) return false
        if (!featureList.contentEquals(other.featureList)) return false
        if (order != other.order) return false

        return true
    }

    /**
     * Uses a 31-multiplier fold over the fields in equals order. persistent and order are vars, so
     * changing either one alters the hash of an instance already stored in a hash set or map.
     */
    override fun hashCode(): Int {
        var result = enable
        result = 31 * result + name.hashCode()
        result = 31 * result + maxLength
        result = 31 * result + type.hashCode()
        result = 31 * result + persistent
        result = 31 * result + filter.hashCode()
        result = 31 * result + customFeatures.contentHashCode()
        result = 31 * result + extraFeatures.contentHashCode()
        result = 31 * result + featureList.contentHashCode()
        result = 31 * result + order
        return result
    }
}
