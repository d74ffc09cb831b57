package common

/** Sent through the seek bar's view model to show (visible) or hide the thumbnail preview. */
data class PreviewEvent(val visible: Boolean)
