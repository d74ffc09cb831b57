package X

/** A rating of a POI rate list ([PoiUgcItem]), under the name the POI rating card imports it by. */
typealias PoiUgcFeedItem = PoiUgcItem
