package X

/**
 * The style of a POI rating list's cards, as its experiments set it (the list's
 * [SubScoreExperiment] is one): how a rating's photos and text are laid out.
 */
interface PoiStyleHelper {
    /** Whether a rating's photo grid rounds its outer corners (8dp). */
    fun useRoundCorner(): Boolean = false

    // The card style as the POI page's rating card (PoiUgcFlowFeedView) reads it; a helper that
    // sets none of these keeps the plain style (all off).

    /** Whether the list's style experiment is on. */
    fun isEnabled(): Boolean = false

    /** Whether the experiment's optimised card layout is used. */
    fun isOptimizedStyle(): Boolean = false

    /** Whether the cards take the compact style (smaller avatar, tighter margins). */
    fun isCompact(): Boolean = false

    /** Whether a card's content is indented under the avatar (54dp). */
    val isIndented: Boolean
        get() = false

    /** Whether the photo grid keeps a small gap (4dp). */
    val isCompactSpacing: Boolean
        get() = false

    /** Whether the header margin follows the tag row. */
    val isHeaderEnabled: Boolean
        get() = false

    fun isSpecial(): Boolean = false

    fun isHighlighted(): Boolean = false

    /** Whether a card shows its rating's tag row: true, unless a helper turns it off. */
    fun showTags(): Boolean = true

    fun showTagTitle(): Boolean = false

    fun isCardStyle(): Boolean = false

    fun isReplyStyleEnabled(): Boolean = false

    fun isTightMargin(): Boolean = false

    fun isAggStyle(): Boolean = false
}
