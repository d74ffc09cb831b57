/*
 * Immutable bundle of a comment, its video, sort tags, AI-comment flags, tracking node and extra
 * parameters for a copy-comment event. As a data class, equality and copy span all sixteen fields;
 * containLivePhoto is the only non-null Int flag.
 */
package app.model

import com.ss.android.ugc.aweme.comment.model.Comment
import com.ss.android.ugc.aweme.comment.root.CommentRoot
import com.ss.android.ugc.aweme.comment.statistics.ICommentTrackNode
import com.ss.android.ugc.aweme.feed.model.Aweme

data class CopyCommentMobParams(
    val enterFrom: String?,
    val toUserId: String?,
    val commentId: String?,
    val comment: Comment?,
    val aweme: Aweme?,
    val isForLongComment: Int?,
    val containAudio: Int?,
    val containLivePhoto: Int,
    val sortTags: String?,
    val parentSortTags: String?,
    val isAiComment: Boolean,
    val isReplyAiComment: Boolean,
    val cmtTrackNode: ICommentTrackNode?,
    val extraMobParams: Map<String, Any?>?,
    val commentRoot: CommentRoot?,
    val isCommentAuthor: Int?
)
