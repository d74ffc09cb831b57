package X

/** A POI combo's collect state changed (sent on the app's event bus). */
class PoiComboCollectStatusEvent
