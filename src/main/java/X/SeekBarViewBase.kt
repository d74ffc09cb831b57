package X

/** A seek-bar view that reports the user's seeks to its listeners. */
interface SeekBarViewBase {
    fun addListener(listener: Listener)

    /** What a bar view reports: a touch starting and ending, and progress as a fraction 0..1. */
    interface Listener {
        fun onStartTrackingTouch(ratio: Float)

        fun onProgressChanged(ratio: Float, fromUser: Boolean)

        fun onStopTrackingTouch(ratio: Float)
    }
}
