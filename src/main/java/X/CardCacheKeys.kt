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

    @JvmStatic
    fun canCache(): Boolean = true

    @JvmStatic
    fun setLastShownAid(aid: String) {
        lastShownAid = aid
    }
}
