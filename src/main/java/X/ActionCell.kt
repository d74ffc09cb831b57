package X

import com.ss.android.ugc.aweme.feed.danmaku.ultra.render2.compose.Cell

/** The tappable part of a danmaku, with what hears the tap. */
class ActionCell(key: String) : Cell(key) {
    var onClickHandler: OnClickHandler? = null
}
