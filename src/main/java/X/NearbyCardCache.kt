package X

import com.ss.android.ugc.aweme.feed.model.nearby.NearbyLifeCardStruct

/** The life cards of the nearby feed's last refresh, by card id, and that refresh's experiment group. */
class NearbyCardCache {
    @JvmField
    val cardMap: MutableMap<String, NearbyLifeCardStruct> = LinkedHashMap()

    @JvmField
    var expType: Int = 0
}
