package shared

/** The POI pages' one cache of played videos. */
object PoiPageCacheHolder {
    @JvmStatic
    var cache: PoiPlayItemCache? = PoiPlayItemCache()
}
