package common

/** The data side of a bar that shows a thumbnail preview: whether it may, and the media it previews. */
interface PreviewDataContext : X.SeekBarDataContext {
    val previewEnabled: Boolean

    val mediaData: MediaData?
}
