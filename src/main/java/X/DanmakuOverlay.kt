package X

import android.content.Context
import android.widget.FrameLayout

/** The danmaku layer over a video: a plain full-size layer that the danmaku views are added to. */
class DanmakuOverlay(context: Context) : FrameLayout(context), DanmakuOverlayProvider {
    override fun overlayView() = this
}
