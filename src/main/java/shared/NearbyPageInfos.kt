package shared

import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType

/** The nearby pages' tracking params, by page: each page puts its own as it opens. */
object NearbyPageInfos {

    /** One nearby page's params that its events carry. */
    class NearbyPageInfo(private val mobParams: Map<String, Any?>) {
        fun getMobParams(): Map<String, Any?> = mobParams
    }

    private val infos = java.util.concurrent.ConcurrentHashMap<NearbyPageType, NearbyPageInfo>()

    @JvmStatic
    fun put(pageType: NearbyPageType, info: NearbyPageInfo) {
        infos[pageType] = info
    }

    /** The page's info, or null while that page has put none. */
    @JvmStatic
    fun get(pageType: NearbyPageType): NearbyPageInfo? = infos[pageType]
}
