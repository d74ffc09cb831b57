package X

/** At the end of the overlay's exit animation: its layer is removed. */
class OverlayExitAnimationEndAction(val helper: PlaybackOverlayViewHelper) : Runnable {
    override fun run() {
        helper.hide()
    }
}
