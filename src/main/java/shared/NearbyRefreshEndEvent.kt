package shared

/** A nearby tab's refresh ended (sent on the app's event bus): where it came from. */
class NearbyRefreshEndEvent(@JvmField val from: String?)
