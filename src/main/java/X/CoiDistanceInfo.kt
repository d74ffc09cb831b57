package X

import com.google.gson.annotations.SerializedName

/**
 * The dynamic rows of a place card (COI): up to four rows of facts (distance, opening hours,
 * recent visits ...), the ranking row, and the card's lines of text.
 */
class CoiDistanceInfo {
    @SerializedName("first_info")
    var firstInfo: List<DynamicItem>? = null

    @SerializedName("second_info")
    var secondInfo: List<DynamicItem>? = null

    @SerializedName("third_info")
    var thirdInfo: List<DynamicItem>? = null

    @SerializedName("fourth_info")
    var fourthInfo: List<DynamicItem>? = null

    @SerializedName("rank_items")
    var rankItems: List<DynamicItem>? = null

    @SerializedName("text_items")
    var textItems: List<String>? = null

    /** The card's style: 0 is the plain card (rounded, padded on every side, no picture mask). */
    private var style: Int? = null

    /** The distance to the place, as the card shows it. */
    private var distance: String? = null

    fun getStyle(): Int? = style

    fun setStyle(style: Int?) {
        this.style = style
    }

    fun getDistance(): String? = distance

    fun setDistance(distance: String?) {
        this.distance = distance
    }

    /** One piece of a row: its text and its kind (a [CoiDynamicType] value). */
    class DynamicItem {
        @SerializedName("type")
        var type: Int? = null

        @SerializedName("text")
        var text: String? = null
    }
}
