package common

import com.ss.android.ugc.aweme.newdetail.component.feed.ugc.CommentTabUgcFlowFeedView

/**
 * [view]'s answer to a tap on one of its rating's photos (whether the grid opened the preview, the
 * rating, its position). No first-commit file shows what the card does then, so it does nothing.
 */
class PhotoClickCallback(val view: CommentTabUgcFlowFeedView) : (Boolean, PoiUgcItem, Int) -> Unit {
    override fun invoke(previewed: Boolean, item: PoiUgcItem, position: Int) {
    }
}
