package X

import com.ss.android.ugc.aweme.feed.long_press.playback_overlay.component.LongPressPlaybackOverlayPlugin

/** Makes the plug-in's touch listener on first use. */
class OverlayTouchListenerProvider(val plugin: LongPressPlaybackOverlayPlugin) : () -> PlaybackOverlayTouchListener {
    override fun invoke(): PlaybackOverlayTouchListener = PlaybackOverlayTouchListener(plugin, plugin.gestureListener)
}
