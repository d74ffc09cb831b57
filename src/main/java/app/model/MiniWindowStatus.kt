package app.model

/** Whether the app runs in the OEM's small (mini) window, as last read on resume. */
object MiniWindowStatus {
    @JvmStatic
    var inMiniWindow: Boolean = false
}
