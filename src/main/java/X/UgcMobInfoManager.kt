package X

import com.ss.android.ugc.aweme.poi.model.PoiBundle

/**
 * The mob info of one load of a rate list (its page params keep it under
 * "ugc_mob_info_manager", a new one for each refresh): the POI bundle the list was opened with and
 * the ratings shown so far, in the order they showed (each once).
 */
class UgcMobInfoManager(val poiBundle: PoiBundle?) {
    private val shown = LinkedHashMap<String, PoiUgcItem>()

    /** Records that [item] showed. */
    @Synchronized
    fun record(item: PoiUgcItem) {
        shown.putIfAbsent(item.rateId?.toString() ?: item.hashCode().toString(), item)
    }

    /** The ratings shown so far. */
    @Synchronized
    fun recorded(): List<PoiUgcItem> = shown.values.toList()

    @Synchronized
    fun clear() {
        shown.clear()
    }

    /** [record] under the name the POI rating card calls it by. */
    fun recordShow(item: PoiUgcItem) = record(item)
}
