package X

/** The data side of the pro seek bar's context: whether the bar is blocked from acting on input. */
interface SeekBarDataContext {
    fun isBlocked(): Boolean
}
