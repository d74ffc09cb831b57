/*
 * Keeps the nearby video's playback flags and last stop reason in static fields; each setter
 * overwrites the previous value and keeps no history.
 */
package X

/** The nearby video's playback state and the reason it last stopped. */
object PlaybackTracker {
    @JvmField
    val lazyInstance: Lazy<PlaybackTracker> = lazy { PlaybackTracker }

    @JvmField
    var isPlaying: Boolean = false

    @JvmField
    var isPlayerCreate: Boolean = false

    @JvmField
    var stopReason: PlaybackEvent? = null

    /**
     * The last reported time paired with its source; null until reportDuration first runs.
     */
    @JvmField
    var lastDuration: Pair<Long, String?>? = null

    @JvmStatic
    fun setStopReason(reason: PlaybackEvent) {
        stopReason = reason
    }

    @JvmStatic
    fun reportDuration(time: Long, from: String?) {
        lastDuration = time to from
    }
}
