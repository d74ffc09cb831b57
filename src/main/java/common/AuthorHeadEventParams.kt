package common

import com.ss.android.ugc.aweme.newdetail.component.feed.ugc.CommentTabUgcFlowFeedView

/** The params [view]'s author-head click adds; no first-commit file shows any, so it adds none. */
class AuthorHeadEventParams(val view: CommentTabUgcFlowFeedView) : (LifeEventReporter) -> Unit {
    override fun invoke(reporter: LifeEventReporter) {
    }
}
