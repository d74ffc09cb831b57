package X

/** The nearby feed's loading state (sent on the app's event bus): 0 loading, 1 loaded. */
class NearbyLoadingEvent(@JvmField val state: Int)
