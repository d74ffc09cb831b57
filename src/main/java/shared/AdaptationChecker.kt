package shared

/** Whether this device takes the feed's elder-friendly font adaptation; nothing in the app turns it on. */
object AdaptationChecker {
    @JvmStatic
    fun isSupported(): Boolean = false
}
