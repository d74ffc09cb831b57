package shared

/** The nearby diamond started loading (sent on the app's event bus). */
class DiamondLoadEvent
