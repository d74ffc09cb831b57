package common

import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode
import com.ss.android.ugc.aweme.newdetail.component.feed.ugc.CommentTabUgcFlowFeedView

/**
 * Visits each tree node after a rating was deleted from [view]'s page. No first-commit file shows
 * what a node takes from it, so a visit changes nothing.
 */
class UgcTagUpdateVisitor(val view: CommentTabUgcFlowFeedView) : (DitoTreeNode) -> Unit {
    override fun invoke(node: DitoTreeNode) {
    }
}
