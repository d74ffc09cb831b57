package common

import com.ss.android.ugc.aweme.newdetail.component.feed.ugc.CommentTabUgcFlowFeedView

/** A click on the author of [item] in [view]: the card's author click. */
class AuthorClickAction(val view: CommentTabUgcFlowFeedView, val item: PoiUgcItem) : () -> Unit {
    override fun invoke() {
        view.onAuthorClick(view.getContext(), item)
    }
}
