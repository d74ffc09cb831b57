package X

/** A POI's collect state changed (sent on the app's event bus). */
class PoiCollectStatusEvent
