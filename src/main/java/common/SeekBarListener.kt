package common

/** A seek-bar component that sets the bar's scale and whether, and between which points, the user may seek. */
interface SeekBarListener {
    fun getMaxProgress(): Int

    fun isSeekable(): Boolean

    fun canSeekBetween(from: Int, to: Int): Boolean
}
