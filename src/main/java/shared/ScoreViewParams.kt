package shared

/**
 * How a score card is laid out: its content's margins and its paddings (dp: start, top, end,
 * bottom; null takes the card's defaults), its offset and its background colour (null keeps the
 * card's own).
 */
class ScoreViewParams {
    var margins: IntArray? = null
    var paddings: IntArray? = null
    var offset: Int = 0
    var backgroundColor: Int? = null

    /** The content's margins ([margins]), as the comment header sets them. */
    var left: IntArray?
        get() = margins
        set(value) {
            margins = value
        }

    /** The paddings ([paddings]), as the comment header sets them. */
    var right: IntArray?
        get() = paddings
        set(value) {
            paddings = value
        }
}
