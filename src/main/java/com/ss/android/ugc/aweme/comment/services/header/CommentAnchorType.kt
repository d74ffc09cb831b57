package com.ss.android.ugc.aweme.comment.services.header

/** The kinds of anchor the comment panel's header shows, each served by one [ICommentAnchorService]. */
enum class CommentAnchorType {
    POI_TRADE_GOODS_ANCHOR_TYPE
}
