package X

import androidx.compose.ui.graphics.Brush
import com.ss.android.ugc.aweme.feed.danmaku.ultra.render2.compose.Cell

/** The background of a danmaku: whether it has a stroke, a shadow and a fill, and its brush (none: its own colour). */
class BackgroundCell(key: String) : Cell(key) {
    var stroke = false
    var shadow = false
    var fill = false
    var brush: Brush? = null
}
