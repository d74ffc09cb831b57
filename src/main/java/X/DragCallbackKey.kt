package X

/** Sent through the seek bar's view model when a drag on the bar starts (dragging) or ends. */
data class DragCallbackKey(val dragging: Boolean)
