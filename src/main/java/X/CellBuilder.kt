package X

import com.ss.android.ugc.aweme.feed.danmaku.ultra.render2.compose.Cell

/**
 * Builds a danmaku item's cells: a content row holding the background, the text (at least a line
 * high), the extra and frame cells, and the action, listener, settings
 * and style cells that carry its values.
 */
class CellBuilder(val template: CellTree<CellNode>, val model: RenderItemModel) {
    var root: Cell? = null
        private set

    fun buildItemCells(
        lineHeight: Float,
        textSize: Float,
        owner: Any,
        padStart: Boolean,
        hasEffect: Boolean,
        iconOffset: Int,
        settings: DanmakuSettings?,
    ) {
        val content = Cell(CellKeys.CONTENT)
        content.add(BackgroundCell(CellKeys.BACKGROUND))
        content.add(TextCell(CellKeys.TEXT).apply { setMinSize(0, lineHeight.toInt()) })
        content.add(Cell(CellKeys.EXTRA))
        content.add(Cell(CellKeys.FRAME))
        content.add(ActionCell(CellKeys.ACTION))
        content.add(DataCell(CellKeys.LISTENER))
        content.add(DataCell(CellKeys.SETTINGS))
        content.add(StyleCell(CellKeys.STYLE))
        root = content
    }
}
