package X

/** The nearby video was paused or played (sent on the app's event bus). */
class NearbyVideoPauseEvent(@JvmField val isPaused: Boolean) {
    override fun toString(): String = "NearbyVideoPauseEvent(isPaused=$isPaused)"
}
