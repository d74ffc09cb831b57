package X

/**
 * A card's style. A POI detail page hands its components one under "card_style" ([CardStyle2]):
 * margins, paddings and radius in dp. The nearby feed's POI mall card takes its icons, bottom
 * background, arrow and text colour from one ([DefaultCardStyle]); an arrow of -1 shows none.
 */
open class CardStyle(
    @JvmField var margins: IntArray? = null,
    @JvmField var paddings: IntArray? = null,
    @JvmField var radius: Int = 0,
) {
    @JvmField var leftIconRes: Int = 0
    @JvmField var leftIconAltRes: Int = 0
    @JvmField var rightIconRes: Int = 0
    @JvmField var bottomBgRes: Int = 0
    @JvmField var textColorRes: Int = android.R.color.white
    @JvmField var arrowIconRes: Int = -1
    @JvmField var placeholderRes: Int = 0

    /** The style as the embedded Lynx cards take it: its margins, paddings (dp) and radius by name. */
    fun getStyle(): Map<String, Any?> = mapOf(
        "margins" to margins?.toList(),
        "paddings" to paddings?.toList(),
        "radius" to radius
    )

    fun toMap(): Map<String, Any?> = getStyle()
}

/** The card's margins in dp (left, top, right, bottom); no style gives no margin. */
fun CardStyle?.margin(): IntArray = CardStyleMargins.getMargins(this)
