package X

import com.ss.android.ugc.aweme.feed.danmaku.ultra.render2.compose.Cell

/**
 * The text of a danmaku: the text, its two style ids, its emoji items and decorations. Its size is
 * the text's at the spec's text size (9) and line height (8).
 */
class TextCell(key: String) : Cell(key) {
    var text: String = ""
    var primaryStyle = 0
    var secondaryStyle = 0
    var items: List<RenderItem2>? = null
    var decorations: List<ItemDecoration>? = null

    override fun measureSelf(): Pair<Int, Int> {
        val textSize = spec?.valueAt(9) ?: 0
        val lineHeight = spec?.valueAt(8) ?: 0
        val paint = android.graphics.Paint().apply { this.textSize = textSize.toFloat() }
        return kotlin.math.ceil(paint.measureText(text)).toInt() to lineHeight
    }
}
