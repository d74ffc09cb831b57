package X

import com.bytedance.locallife.aweme.groupon.bizmodule.feed.model.NearbyC2CardData

/**
 * A nearby C2 card is valid when it holds an aweme with an id and was not read from the cache.
 */
object CardValidator {
    @JvmStatic
    fun isValid(card: NearbyC2CardData?): Boolean =
        card != null && !card.isCache && !card.aweme?.aid.isNullOrEmpty()
}
