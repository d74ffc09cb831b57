package X

import com.ss.android.ugc.aweme.bizmodule.fullfeed.feedCard.utils.NearbyPoiCardUnexposedMobHelper.CardUnexposedInfo

/** Selects the waiting cards that a new batch holds again (the same card id), so the batch replaces them. */
class UnexposedCardFilter(private val batch: List<CardUnexposedInfo>) : (CardUnexposedInfo) -> Boolean {
    override fun invoke(info: CardUnexposedInfo): Boolean = batch.any { it.cardId == info.cardId }
}
