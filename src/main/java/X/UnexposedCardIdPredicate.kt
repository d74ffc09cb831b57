package X

import com.ss.android.ugc.aweme.bizmodule.fullfeed.feedCard.utils.NearbyPoiCardUnexposedMobHelper

/**
 * Matches the not-yet-exposed cards of one card id.
 */
class UnexposedCardIdPredicate(private val cardId: String) :
    (NearbyPoiCardUnexposedMobHelper.CardUnexposedInfo) -> Boolean {
    override fun invoke(info: NearbyPoiCardUnexposedMobHelper.CardUnexposedInfo): Boolean = info.cardId == cardId
}
