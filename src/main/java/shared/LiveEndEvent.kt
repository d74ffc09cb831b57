package shared

/** A live room ended (sent on the app's event bus). */
class LiveEndEvent
