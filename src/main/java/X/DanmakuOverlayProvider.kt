package X

import android.view.View

/** A view that danmaku draw on, laid over a video (the danmaku service makes one per host). */
interface DanmakuOverlayProvider {
    fun overlayView(): View
}
