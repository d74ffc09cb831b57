package com.ss.android.ugc.aweme.comment.param

/** The scene a comment is published in. */
enum class CommentPublishScene {
    /** A comment written while forwarding (reposting) an item. */
    FORWARD,
}
