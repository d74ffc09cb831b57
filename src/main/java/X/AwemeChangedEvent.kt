package X

/** An item changed (sent on the app's event bus): its id. */
class AwemeChangedEvent(@JvmField val awemeId: String?)
