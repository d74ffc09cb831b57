package common

/** The POI cards' [X.PoiCollectEvent] under the name the merchant follow card imports it by. */
typealias PoiCollectEvent = X.PoiCollectEvent
