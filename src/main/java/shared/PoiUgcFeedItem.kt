package shared

/** The rate list's PoiUgcItem, under the name its plug-ins import it by. */
typealias PoiUgcFeedItem = X.PoiUgcItem
