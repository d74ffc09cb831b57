package X

import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.feed.model.poi.FeedShopCardStruct
import com.ss.android.ugc.aweme.feed.model.poi.NearbyPoiInfoStruct
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper

/**
 * The nearby shop card's events. An event whose name its caller gives goes out under that name.
 * The code names no param keys for the card, nor events for the card's exposure time or its POI
 * actions: those add no params and send nothing, and only leave a log line. The last argument of
 * each is the mask of the arguments its caller left to their defaults (as Kotlin passes it).
 */
object ShopCardTracker {
    @JvmStatic
    fun trackEvent(card: FeedShopCardStruct?, eventName: String, defaultsMask: Int) {
        val params = HashMap<String, String>()
        fillParams(params, card, defaultsMask)
        MobClickHelper.onEventV3(eventName, params)
    }

    @JvmStatic
    fun fillParams(params: MutableMap<String, String>, card: FeedShopCardStruct?, defaultsMask: Int) {
    }

    @JvmStatic
    fun trackDuration(card: FeedShopCardStruct?, duration: Long, defaultsMask: Int) {
        CrashlyticsWrapper.log(4, "ShopCardTracker", "shop card exposed $duration ms")
    }

    @JvmStatic
    fun trackPoiEvent(event: String, card: FeedShopCardStruct?, poiInfo: NearbyPoiInfoStruct?, defaultsMask: Int) {
        CrashlyticsWrapper.log(4, "ShopCardTracker", "shop card $event on poi ${poiInfo?.poiId()}")
    }

    // The SPU shop card calls the same four under these names.
    @JvmStatic
    fun reportCardEvent(card: FeedShopCardStruct?, eventName: String, defaultsMask: Int) = trackEvent(card, eventName, defaultsMask)

    @JvmStatic
    fun fillShowParams(params: MutableMap<String, String>, card: FeedShopCardStruct?, defaultsMask: Int) =
        fillParams(params, card, defaultsMask)

    @JvmStatic
    fun reportStayDuration(card: FeedShopCardStruct?, duration: Long, defaultsMask: Int) = trackDuration(card, duration, defaultsMask)

    @JvmStatic
    fun reportClick(text: String, card: FeedShopCardStruct?, poiInfo: NearbyPoiInfoStruct?, defaultsMask: Int) =
        trackPoiEvent(text, card, poiInfo, defaultsMask)
}
