package shared

/** The nearby feed's loading status (sent on the app's event bus). */
class NearbyLoadingEvent(@JvmField val status: Int)
