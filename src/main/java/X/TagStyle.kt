package X

import com.google.gson.annotations.SerializedName

/**
 * The look of one tag: text colour, size and weight, the background, paddings and margins (dp, in
 * the order start, top, end, bottom), and for a text tag that may be cut ([truncateFlag] 1) where
 * it is cut ([breakMode], a [BreakMode] value). [abTestStyle] is the style the detail page uses
 * in its place when the server sends one.
 */
class TagStyle {
    @SerializedName("text_color")
    var textColor: String? = null

    @SerializedName("font_size")
    var fontSize: Float? = null

    @SerializedName("font_weight")
    var fontWeight: Int? = null

    @SerializedName("background_color")
    var backgroundColor: String? = null

    @SerializedName("corner_radius")
    var cornerRadius: Float? = null

    @SerializedName("width")
    var width: Float? = null

    @SerializedName("height")
    var height: Float? = null

    @SerializedName("paddings")
    var paddings: List<Float>? = null

    @SerializedName("margins")
    var margins: List<Float>? = null

    @SerializedName("truncate_flag")
    var truncateFlag: Int? = null

    @SerializedName("break_mode")
    var breakMode: Int? = null

    @SerializedName("ab_test_style")
    var abTestStyle: TagStyle? = null
}
