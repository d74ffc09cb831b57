package X

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.ss.android.ugc.aweme.feed.long_press.playback_overlay.component.LongPressPlaybackOverlayPlugin

/**
 * The touches on a feed item's root view for its long-press playback overlay: it keeps the latest
 * touch, hands touches to the gesture detector (a long press asks the plug-in to show the overlay)
 * and, while the overlay shows, moves the guide with the finger and closes the overlay on release
 * by the way the finger slid.
 */
class PlaybackOverlayTouchListener(
    val plugin: LongPressPlaybackOverlayPlugin,
    private val gestureCallback: PlaybackOverlayGestureCallback,
) : View.OnTouchListener {
    var latestTouchEvent: MotionEvent? = null
    var longPressEvent: MotionEvent? = null
    var isOverlayShowing = false
    var moveListener: GuideViewMoveListener? = null
    private var detector: GestureDetector? = null

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        latestTouchEvent?.recycle()
        latestTouchEvent = MotionEvent.obtain(event)
        val gestures = detector ?: GestureDetector(view.context, gestureCallback).also { detector = it }
        gestures.onTouchEvent(event)
        if (!isOverlayShowing) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> moveListener?.onMove(event.rawX, event.rawY)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val slop = ViewConfiguration.get(view.context).scaledTouchSlop
                val dy = event.rawY - (longPressEvent?.rawY ?: event.rawY)
                val direction = when {
                    dy > slop -> SlideDirection.BOTTOM
                    dy < -slop -> SlideDirection.TOP
                    else -> SlideDirection.NONE
                }
                plugin.exitPlaybackOverlay(SlideExitReason(direction))
            }
        }
        return true
    }
}
