package shared

import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType

/** Tells that a nearby page's diamond was updated: the page type it was updated for last. */
object DiamondUpdateNotifier {
    @Volatile
    @JvmStatic
    var lastUpdated: NearbyPageType? = null
        private set

    @JvmStatic
    fun notifyDiamondUpdated(type: NearbyPageType) {
        lastUpdated = type
    }
}
