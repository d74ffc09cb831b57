package X

import android.view.GestureDetector
import android.view.MotionEvent
import com.ss.android.ugc.aweme.feed.long_press.playback_overlay.component.LongPressPlaybackOverlayPlugin

/** The long press on a feed item: it is kept, and the plug-in is asked to show its overlay. */
class PlaybackOverlayGestureCallback(val plugin: LongPressPlaybackOverlayPlugin) : GestureDetector.SimpleOnGestureListener() {
    override fun onDown(e: MotionEvent): Boolean = true

    override fun onLongPress(e: MotionEvent) {
        val controller = plugin.overlayController
        controller.longPressEvent?.recycle()
        controller.longPressEvent = MotionEvent.obtain(e)
        plugin.tryShowOverlay("LongPressLayout")
    }
}
