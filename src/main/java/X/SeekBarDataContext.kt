package X

/** The data side of the pro seek bar's context: whether the bar is blocked from acting on input, and the media bound to it. */
interface SeekBarDataContext {
    fun isBlocked(): Boolean

    /** The media bound to the bar, or null before any is. */
    fun getData(): MediaData?

    fun hasData(): Boolean = getData() != null
}
