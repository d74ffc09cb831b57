package X

import com.ss.android.ugc.aweme.feed.long_press.playback_overlay.component.LongPressPlaybackOverlayPlugin

/** Shows the plug-in's overlay: its layer goes over the item, and the gesture guide is placed (message 0). */
class ShowOverlayRunnable(val plugin: LongPressPlaybackOverlayPlugin) : Runnable {
    override fun run() {
        plugin.overlayHelper.show()
        plugin.overlayController.isOverlayShowing = true
        plugin.handler.sendEmptyMessage(0)
    }
}
