package common

/**
 * The rate cards' state shared across pages: the rating the digg hint points at (none until one is
 * set) and whether the next digg or bury is the reader's first ([isFirstClick], cleared by the
 * first such update).
 */
object UgcRateState {
    @JvmStatic
    var hintRateItem: PoiUgcItem? = null

    @JvmStatic
    var isFirstClick: Boolean? = true

    /**
     * The "if_valid_comment" value of a rating's events. No first-commit file shows what makes a
     * comment valid, so it is "0".
     */
    @JvmStatic
    fun validCommentFlag(item: PoiUgcItem?): String = "0"
}
