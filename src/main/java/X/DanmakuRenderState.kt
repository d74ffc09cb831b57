package X

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.invalidateDraw
import com.bytedance.kmp.danmaku.model.DDanmakuItem

/**
 * The danmaku layer's node: each draw pass draws the content, then the holder's items over it in
 * the Normal style; hit tests look at the items of the last pass.
 */
class DanmakuRenderState(@JvmField val renderHolder: DanmakuRenderHolder) : DanmakuModifierNode() {
    @Volatile
    private var lastPass: DanmakuCanvas? = null

    override fun ContentDrawScope.draw() {
        drawContent()
        val canvas = DanmakuCanvas(this)
        renderHolder.draw(canvas, DanmakuRenderStyle.Normal)
        lastPass = canvas
    }

    /** Asks for a new draw pass (once the node is attached). */
    fun invalidate() {
        if (isAttached) {
            invalidateDraw()
        }
    }

    /** The topmost item drawn at that point in the last pass, or null. */
    fun hitTest(x: Float, y: Float): DDanmakuItem? = lastPass?.itemAt(x, y)
}
