/*
 * Immutable event fields for pressing a comment: author-ownership flags, panel type and tracking
 * node. enterMethod is required, while every other reference field may be null.
 */
package app.model

import com.ss.android.ugc.aweme.comment.model.Comment
import com.ss.android.ugc.aweme.comment.root.CommentRoot
import com.ss.android.ugc.aweme.comment.statistics.ICommentTrackNode

data class PressCommentMobParams(
    val enterFrom: String?,
    val group: CommentRoot?,
    val comment: Comment?,
    val isAuthorOwn: Boolean,
    val isCommentAuthor: Boolean,
    val panelType: String?,
    val enterMethod: String,
    val commentTrackNode: ICommentTrackNode?
)
