package X

import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType
import java.util.concurrent.ConcurrentHashMap

/**
 * The global cap on the nearby bubbles: a page's bubble may show while fewer than its limit have
 * shown. No limit is served, so none applies until one is set.
 */
object FrequencyController {
    private val limits = ConcurrentHashMap<NearbyPageType, Int>()
    private val shown = ConcurrentHashMap<NearbyPageType, Int>()

    @JvmStatic
    fun isAllow(pageType: NearbyPageType): Boolean {
        val limit = limits[pageType] ?: return true
        return (shown[pageType] ?: 0) < limit
    }

    @JvmStatic
    fun setLimit(pageType: NearbyPageType, limit: Int?) {
        if (limit == null) limits.remove(pageType) else limits[pageType] = limit
    }

    @JvmStatic
    fun onShown(pageType: NearbyPageType) {
        shown.merge(pageType, 1, Int::plus)
    }
}
