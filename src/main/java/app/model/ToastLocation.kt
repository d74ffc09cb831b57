package app.model

/** Where a system toast shows: its gravity and its vertical offset, in px. */
data class ToastLocation(val gravity: Int, val offsetY: Int)
