package X

import com.google.gson.annotations.SerializedName

/**
 * One impression tag of a POI's ratings (the comment header's tag row): its id, its text, how many
 * ratings carry it and whether it is a positive one ([sentimentType]).
 */
class PoiUgcImpression {
    @SerializedName("impression_id")
    @JvmField
    var impressionId: Long = 0L

    @SerializedName("text")
    @JvmField
    var text: String? = null

    @SerializedName("count")
    @JvmField
    var count: Int = 0

    @SerializedName("sentiment_type")
    @JvmField
    var sentimentType: Int = 0

    /** The same as [impressionId], as the rate list reads it. */
    val id: Long
        get() = impressionId
}
