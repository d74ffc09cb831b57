package X

import com.bytedance.locallife.aweme.groupon.bizmodule.feed.model.NearbyC2CardData

/**
 * Picks the card that plays before all others: the first card of a fresh load.
 */
object CardChecker {
    @JvmStatic
    fun check(card: NearbyC2CardData?): Boolean =
        card != null && card.isFirstLoad && card.positionInDataList == 0

    /** The same rule under the name the live preview card asks it by. */
    @JvmStatic
    fun shouldPrioritize(card: NearbyC2CardData?): Boolean = check(card)
}
