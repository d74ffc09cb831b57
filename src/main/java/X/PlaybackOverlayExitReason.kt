package X

/** Why the long-press playback overlay closes. */
sealed class PlaybackOverlayExitReason

/** The finger slid off in that direction and let go. */
data class SlideExitReason(val direction: SlideDirection) : PlaybackOverlayExitReason()

/** Which way the finger slid from the long-press point before it let go. */
enum class SlideDirection {
    NONE,
    TOP,
    BOTTOM,
}
