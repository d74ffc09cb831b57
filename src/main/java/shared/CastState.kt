package shared

/** The screen-cast session's state, as the cast view model posts it; null once casting stops. */
class CastState
