package X

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.ss.android.ugc.aweme.feed.long_press.playback_overlay.ui.PlaybackOverlayGestureGuideView
import com.ss.android.ugc.aweme.flux.core.data.FluxBusinessParams

/**
 * The views of the long-press playback overlay: a layer over the feed item's fragment view that
 * holds the gesture guide, added when the overlay shows and removed when it is gone.
 */
class PlaybackOverlayViewHelper(val fluxParams: FluxBusinessParams) {
    private var rootLayout: FrameLayout? = null

    /** The gesture guide, made on first use (none without a context). */
    val guideViewLazy: Lazy<View?> = lazy {
        fluxParams.pageParams.getContext()?.let { PlaybackOverlayGestureGuideView(it).apply { visibility = View.GONE } }
    }

    val exitAnimator = OverlayExitAnimator(this)

    fun getRootLayout(): ViewGroup? = rootLayout

    /** The view the guide sits above; the first commit names none, so the guide point stays unset. */
    fun getGuideAnchorView(): View? = null

    /** Adds the layer (with the guide, hidden until it is placed) over the item's view. */
    fun show() {
        if (rootLayout != null) return
        val host = fluxParams.pageParams.feedItemFragment.view as? ViewGroup ?: return
        val layer = FrameLayout(host.context)
        host.addView(layer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        (guideViewLazy.value as PlaybackOverlayGestureGuideView?)?.let { guide ->
            (guide.parent as? ViewGroup)?.removeView(guide)
            guide.visibility = View.GONE
            layer.addView(guide, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        rootLayout = layer
    }

    /** Before the exit animation: the guide stops showing. */
    fun prepareExit() {
        (guideViewLazy.value as PlaybackOverlayGestureGuideView?)?.setGuideShowing(false)
    }

    /** Removes the layer. */
    fun hide() {
        rootLayout?.let { layer -> (layer.parent as? ViewGroup)?.removeView(layer) }
        rootLayout = null
    }
}

/** Fades the overlay's layer out, then runs its end action. */
class OverlayExitAnimator(private val helper: PlaybackOverlayViewHelper) {
    private var endAction: Runnable? = null

    fun setEndAction(action: Runnable) {
        endAction = action
    }

    fun start(durationMs: Long) {
        val layer = helper.getRootLayout()
        if (layer == null) {
            endAction?.run()
            return
        }
        layer.animate().alpha(0f).setDuration(durationMs).withEndAction { endAction?.run() }.start()
    }
}
