package X

import java.util.concurrent.CopyOnWriteArrayList

/** The POI detail and multi-POI cards inserted since the nearby feed's last refresh, and how many in all. */
object NearbyCardIdCache {
    @JvmField
    val poiDetailCardIds: CopyOnWriteArrayList<String> = CopyOnWriteArrayList()

    @JvmField
    val multiPoiCardIds: CopyOnWriteArrayList<String> = CopyOnWriteArrayList()

    @JvmField
    var poiDetailCardCount: Int = 0

    @JvmField
    var multiPoiCardCount: Int = 0

    @JvmField
    var lastPoiDetailCardId: String? = null

    @JvmField
    var lastMultiPoiCardId: String? = null
}
