package X

/** Sent through the seek bar's view model to close frame-select mode, by the given method, animated or not. */
data class SeekBarActionEvent(val exitMethod: String, val animated: Boolean)
