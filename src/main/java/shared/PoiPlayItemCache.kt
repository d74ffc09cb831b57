package shared

import java.util.concurrent.ConcurrentHashMap

/** The played videos of the POI pages, each under its [ShareInfo2] key. */
class PoiPlayItemCache {
    private val items = ConcurrentHashMap<String, ShareInfo2>()

    fun get(key: String): ShareInfo2? = items[key]

    fun put(info: ShareInfo2, key: String) {
        items[key] = info
    }
}
