package com.ss.android.ugc.aweme.comment.param

/** The scene a comment list is opened in. */
enum class CommentListScene {
    /** The comments of a feed item opened from a mention. */
    MENTION_FEED,
}
