package shared

/** Whether the feed plays full screen now. */
object FullscreenState {
    @JvmStatic
    var isFullscreen: Boolean = false
}
