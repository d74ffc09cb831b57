package X

/** A field of a nearby item held by the big-card view model changed (sent on the app's event bus). */
class NearbyDataUpdatedEvent(@JvmField val awemeId: String)
