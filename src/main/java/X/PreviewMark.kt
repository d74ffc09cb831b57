package X

/** A mark along the media that the frame-select strip labels: its time (ms) and title. */
interface PreviewMark {
    val time: Long
    val title: String
}
