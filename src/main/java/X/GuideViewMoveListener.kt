package X

import com.ss.android.ugc.aweme.feed.long_press.playback_overlay.ui.PlaybackOverlayGestureGuideView

/** Moves the overlay's gesture guide with the finger. */
class GuideViewMoveListener(val guideView: PlaybackOverlayGestureGuideView) {
    fun onMove(rawX: Float, rawY: Float) {
        guideView.updateTouchPosition(rawX, rawY)
    }
}
