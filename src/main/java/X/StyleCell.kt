package X

import com.ss.android.ugc.aweme.feed.danmaku.ultra.render2.compose.Cell

/** The cell that carries a danmaku's colours. */
class StyleCell(key: String) : Cell(key) {
    var style: ItemStyle? = null
}
