package X

/** The player side of the pro seek bar's context: the player the bar drives, null while it has none. */
open class SeekBarPlayerContext(open val player: VideoPlayer?) {
    companion object {
        @JvmField
        val NONE = SeekBarPlayerContext(null)
    }
}
