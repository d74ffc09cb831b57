package X

import android.view.View
import com.ss.android.ugc.aweme.feed.long_press.playback_overlay.component.LongPressPlaybackOverlayPlugin

/** The first step of closing the overlay: the guide stops following the finger and hides, and the speed is back to 1. */
class ExitOverlayAction(val plugin: LongPressPlaybackOverlayPlugin, val exitReason: PlaybackOverlayExitReason) : () -> Unit {
    override fun invoke() {
        plugin.handler.removeMessages(0)
        plugin.overlayController.moveListener = null
        if (plugin.overlayHelper.guideViewLazy.isInitialized()) {
            plugin.overlayHelper.guideViewLazy.value?.visibility = View.GONE
        }
        plugin.playbackSpeed = 1.0f
    }
}
