package X

import androidx.compose.ui.unit.IntSize

/**
 * Hears the danmaku render operator's events: touches, item events, render-size changes and the end
 * of rendering. The layer that owns the operator overrides what it acts on; by default each is let go.
 */
open class DanmakuEventHandler(@JvmField val controller: DanmakuController) {
    open fun stopRendering() {
    }

    open fun handleEvent(event: DanmakuTouchEvent) {
    }

    open fun handleItemEvent(event: DanmakuItemEvent) {
    }

    open fun onRenderSizeChanged(size: IntSize) {
    }
}
