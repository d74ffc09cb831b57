package X

import com.ss.android.ugc.aweme.feed.model.nearby.NearbySyncData

/**
 * A nearby card's show result: the event name, the result (1 shown, 0 not), why not, the feed's
 * sync data, the aweme and card ids and whether the card's resources were downloaded.
 */
class CardShowEvent @JvmOverloads constructor(
    @JvmField val eventName: String,
    @JvmField val result: Int,
    @JvmField val reason: String? = null,
    @JvmField val syncData: NearbySyncData? = null,
    @JvmField val awemeId: String? = null,
    @JvmField val cardId: String? = null,
    @JvmField val isGeckoReady: Boolean? = null,
) {
    /** As Java callers pass it: the last argument is the mask of the arguments left to their defaults (all nulls here). */
    constructor(
        eventName: String, result: Int, reason: String?, syncData: NearbySyncData?, awemeId: String?,
        cardId: String?, isGeckoReady: Boolean?, defaultsMask: Int,
    ) : this(eventName, result, reason, syncData, awemeId, cardId, isGeckoReady)
}
