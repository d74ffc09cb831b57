package app

/** The POI collect event [X.PoiCollectEvent] under the name the flipped-restaurant feed panel imports it by. */
typealias PoiCollectEvent = X.PoiCollectEvent
