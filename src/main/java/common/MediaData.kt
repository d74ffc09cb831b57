package common

/** The seek bar's bound media under the name some components import; see X.MediaData. */
interface MediaData : X.MediaData {
    /** The media's frame-select data: the media itself. */
    fun get(): MediaData? = this

    /** The frames the frame-select strip marks; none unless the media brings them. */
    val frames: List<FrameItem>
        get() = emptyList()
}
