package X

/** Sent through the seek bar's view model when the bar is shown (visible) or hidden. */
data class SeekBarStateEvent(val visible: Boolean)
