package shared

/** Posted when a web page asks to turn its gesture close off (1) or back on (0). */
data class GestureDisableEvent(@JvmField val disableGesture: Int)
