package X

/**
 * The style of a POI rating list's cards, as its experiments set it (the list's
 * [SubScoreExperiment] is one): how a rating's photos and text are laid out.
 */
interface PoiStyleHelper {
    /** Whether a rating's photo grid rounds its outer corners (8dp). */
    fun useRoundCorner(): Boolean = false
}
