package X

/**
 * The long-video page's ad player: one holder (the ads of the page and the player that plays them)
 * for the page that shows them, and the state of what is playing now. The ad service is not rebuilt,
 * so a new holder has no ads.
 */
object AdPlayerManager {
    @JvmField
    var currentHolder: AdPlayerHolder? = null

    @JvmField
    var currentState: AdPlayerState? = null

    /** The page's holder, made when there is none. */
    @JvmStatic
    fun obtainHolder(): AdPlayerHolder {
        return currentHolder ?: AdPlayerHolder().also { currentHolder = it }
    }
}

/** What the ad player plays now: an inner ad (one inside the video) hides the brand area. */
class AdPlayerState(@JvmField var isInnerAd: Boolean = false)
