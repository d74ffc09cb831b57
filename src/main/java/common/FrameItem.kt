package common

/** A mark the frame-select strip labels: its time in the media (ms) and its title. */
data class FrameItem(override val time: Long, override val title: String) : X.PreviewMark
