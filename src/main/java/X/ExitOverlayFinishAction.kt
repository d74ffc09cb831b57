package X

import com.ss.android.ugc.aweme.feed.long_press.playback_overlay.component.LongPressPlaybackOverlayPlugin

/** The last step of closing the overlay: it is no longer showing and its layer is removed. */
class ExitOverlayFinishAction(val plugin: LongPressPlaybackOverlayPlugin, val exitReason: PlaybackOverlayExitReason) : () -> Unit {
    override fun invoke() {
        plugin.overlayController.isOverlayShowing = false
        plugin.overlayHelper.hide()
    }
}
