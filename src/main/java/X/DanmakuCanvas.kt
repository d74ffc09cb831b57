package X

import androidx.compose.ui.graphics.drawscope.DrawScope
import com.bytedance.kmp.danmaku.model.DDanmakuItem

/**
 * One draw pass of the danmaku render area: the Compose draw scope to draw on (null where the pass
 * is not on screen), and the items drawn in it with their areas, in drawing order, for hit tests.
 */
class DanmakuCanvas(@JvmField val drawScope: DrawScope?) {
    private val drawn = ArrayList<Pair<DDanmakuItem, DanmakuRenderParams>>()

    fun markDrawn(item: DDanmakuItem, area: DanmakuRenderParams) {
        drawn.add(item to area)
    }

    /** The topmost item drawn at that point (the last one drawn there), or null. */
    fun itemAt(x: Float, y: Float): DDanmakuItem? = drawn.lastOrNull { it.second.contains(x, y) }?.first
}
