package X

import android.graphics.RectF

/**
 * A danmaku item that measures and draws itself: it updates its state, gives its size, draws at a
 * point of the render target, hears the play time, and gives its areas (1 the frame, 2 the text hit
 * area, other types the whole content).
 */
interface ItemRenderer {
    fun update(forceUpdate: Boolean)

    fun getWidth(): Int

    fun getHeight(): Int

    fun measure()

    fun releaseCache()

    fun render(target: Any, model: RenderItemModel, theme: ThemeMode, x: Float, y: Float)

    fun onTimeReset(time: Long)

    fun onTimeTick(time: Long)

    fun computeBounds(outBounds: RectF, type: Int)
}
