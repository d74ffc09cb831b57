package X

import com.bytedance.kmp.danmaku.model.DDanmakuItem

/** Draws one danmaku at a position; each draw marks the item's area on the canvas for hit tests. */
abstract class DanmakuItemDrawer(@JvmField val item: DDanmakuItem) {
    fun draw(canvas: DanmakuCanvas, drawContext: DanmakuDrawContext, style: DanmakuRenderStyle, x: Float, y: Float) {
        val params = item.renderParams
        canvas.markDrawn(item, DanmakuRenderParams(x, y, params?.width ?: 0f, params?.height ?: 0f))
        onDraw(canvas, drawContext, style, x, y)
    }

    protected abstract fun onDraw(canvas: DanmakuCanvas, drawContext: DanmakuDrawContext, style: DanmakuRenderStyle, x: Float, y: Float)
}
