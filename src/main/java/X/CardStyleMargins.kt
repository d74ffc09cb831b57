package X

/** The sides of a [CardStyle] as the cards lay themselves out; no style gives no margin, padding or radius. */
object CardStyleMargins {
    /** The card's margins in dp (left, top, right, bottom). */
    @JvmStatic
    fun getMargins(style: CardStyle?): IntArray = sides(style?.margins)

    /** The card's inner paddings in dp (left, top, right, bottom). */
    @JvmStatic
    fun getPaddings(style: CardStyle?): IntArray = sides(style?.paddings)

    /** The card's inner paddings in dp (left, top, right, bottom), as [getPaddings]. */
    @JvmStatic
    fun getPadding(style: CardStyle?): IntArray = getPaddings(style)

    /** The card's corner radius in dp. */
    @JvmStatic
    fun getRadius(style: CardStyle?): Int = style?.radius ?: 0

    /** The comment card's margins in dp (left, top, right, bottom): the style's card margins. */
    @JvmStatic
    fun getCommentCardMargins(style: CardStyle?): IntArray = getMargins(style)

    /** The inner paddings in dp (left, top, right, bottom) of the comment card's block: the style's paddings. */
    @JvmStatic
    fun getCommentBlockMargins(style: CardStyle?): IntArray = getPaddings(style)

    /** The comment card's corner radius in dp: the style's radius. */
    @JvmStatic
    fun getCommentCardRadius(style: CardStyle?): Int = getRadius(style)

    private fun sides(values: IntArray?): IntArray = IntArray(4) { values?.getOrNull(it) ?: 0 }
}
