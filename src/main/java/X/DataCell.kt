package X

import com.ss.android.ugc.aweme.feed.danmaku.ultra.render2.compose.Cell

/** A cell that carries a value for the danmaku (its expose listener, its settings); it draws nothing. */
class DataCell(key: String) : Cell(key) {
    var binding: Any? = null
}
