package X

import com.bytedance.keva.Keva

/**
 * What the nearby card cache may keep (with no cache settings served, it keeps ids), its Keva
 * store, and the aweme whose card was shown last, so that a card's show is reported once.
 */
object CardCacheKeys {
    @JvmField
    val keva: Keva = Keva.getRepo("nearby")

    @JvmField
    var lastShownAid: String = ""

    /** The awemes whose shop card was shown in this process. */
    @JvmField
    val shownAwemeIds: MutableSet<String> = java.util.Collections.synchronizedSet(HashSet())

    @JvmStatic
    fun canCache(): Boolean = true

    @JvmStatic
    fun markShown(aid: String) {
        shownAwemeIds.add(aid)
    }

    @JvmStatic
    fun setLastShownAid(aid: String) {
        lastShownAid = aid
    }

    /** Where each inserted nearby card stands in the whole feed (1-based), by its id. */
    @JvmField
    val cardPositionMap: MutableMap<String?, Int> = java.util.Collections.synchronizedMap(HashMap())

    /** When each rank card was last clicked (ms), by its id. */
    @JvmField
    val clickTimeMap: LongValueMap<String, Long> = LongValueMap()

    /** The rank cards force-inserted in this process, latest first. */
    @JvmField
    val insertedRankCardIds: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()

    /** The codes a card's frequency control reports; no frequency settings are served, so none. */
    @JvmField
    var poiDetailFreqCode: Int? = null

    @JvmField
    var multiPoiFreqCode: Int? = null

    /** When the rank card's force-insert timer started (ms), and whether it has. */
    @JvmField
    var startTime: Long = 0L

    @JvmField
    var timerStarted: Boolean = false

    /** The feed items loaded so far, cards included. */
    @JvmField
    var totalFeedItemCount: Int = 0

    // No frequency-control or force-insert settings are served: no card is limited, none is forced.
    @JvmStatic
    fun isPoiDetailFreqLimited(): Boolean = false

    @JvmStatic
    fun isMultiPoiFreqLimited(): Boolean = false

    @JvmStatic
    fun isForceInsertEnabled(): Boolean = false

    @JvmStatic
    fun isTimerStarted(): Boolean = timerStarted
}
