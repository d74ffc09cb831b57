package X

/** What the feed's pro seek bar shares with its components: the bar's state. */
interface ProSeekBarContext {
    fun getSeekBarState(): ProSeekBarState
}
