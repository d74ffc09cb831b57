package X

/** The feed switched its live mix mode (sent on the app's event bus). */
class LiveMixModeEvent
