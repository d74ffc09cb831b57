package common

/** One user rating on a POI rate list, under the name the comment tab's rate card imports it by. */
typealias PoiUgcItem = X.PoiUgcItem
