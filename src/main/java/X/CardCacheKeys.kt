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
}
