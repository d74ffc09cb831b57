/*
 * Bundles three optional hooks for a comment list: a Boolean check when inserting a fake comment,
 * and callbacks for publish start and success.
 */
package com.ss.android.ugc.aweme.comment.api.bravo.config

import com.ss.android.ugc.aweme.comment.model.Comment
import com.ss.android.ugc.aweme.comment.model.CommentResponse

data class CommentListCompatConfig(
    val insertFakeCommentInterceptor: ((Comment) -> Boolean)? = null,

    val onCommentPublishSuccess: ((CommentResponse) -> Unit)? = null,

    val onCommentPublishStart: ((Comment) -> Unit)? = null

) {
}
