package X

/** The nearby video's play time: when the current stretch started and the total so far. */
object PlaybackTimer {
    @JvmField
    var tracking: Boolean = false

    @JvmField
    var startMillis: Long = 0L

    @JvmField
    var totalMillis: Long = 0L
}
