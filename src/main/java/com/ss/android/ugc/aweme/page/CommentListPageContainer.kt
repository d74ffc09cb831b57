package com.ss.android.ugc.aweme.page

/** Where a comment panel keeps its tab pages: a page attaches itself once its comment root is bound. */
open class CommentListPageContainer {
    val pages = mutableListOf<AbsCommentHunterPageItemFragment>()

    open fun attachPage(page: AbsCommentHunterPageItemFragment) {
        if (!pages.contains(page)) {
            pages.add(page)
        }
    }
}
