/*
 * Immutable result record for a comment like attempt: the success flag, the comment, its author,
 * page and panel context, and feed-live-share parameters. Callers build it through the public
 * secondary constructor, which supplies pageType itself, so every instance they create carries the
 * same page type.
 */
package app.model

import com.ss.android.ugc.aweme.comment.model.Comment
import com.ss.android.ugc.aweme.comment.param.VideoCommentPageParam
import com.ss.android.ugc.aweme.comment.root.CommentRoot
import com.ss.android.ugc.aweme.feedliveshare.model.FeedLiveShareParams
import com.ss.android.ugc.aweme.profile.model.User

data class LikeCommentResultMobParams private constructor(
    val mPageParam: VideoCommentPageParam?,
    val enterFrom: String?,
    val commentRoot: CommentRoot?,
    val commentId: String?,
    val isSuccess: Boolean,
    val pageType: String,
    val commentUser: User?,
    val isHotPlayer: Boolean,
    val fromGroupId: String?,
    val feedLiveShareParams: FeedLiveShareParams?,
    val comment: Comment?,
    val panelType: String?,
    val commentBoardTabName: String?,
    val enterMethod: String?,
    val isCommentFeed: Boolean,
    val btmPageId: String?
) {
    // pageType is always "list"
    @JvmOverloads
    constructor(
        mPageParam: VideoCommentPageParam?,
        enterFrom: String?,
        commentRoot: CommentRoot?,
        commentId: String?,
        isSuccess: Boolean,
        commentUser: User?,
        isHotPlayer: Boolean,
        fromGroupId: String?,
        feedLiveShareParams: FeedLiveShareParams?,
        comment: Comment?,
        panelType: String?,
        commentBoardTabName: String?,
        enterMethod: String?,
        isCommentFeed: Boolean,
        btmPageId: String? = null
    ) : this(
        mPageParam,
        enterFrom,
        commentRoot,
        commentId,
        isSuccess,
        "list",
        commentUser,
        isHotPlayer,
        fromGroupId,
        feedLiveShareParams,
        comment,
        panelType,
        commentBoardTabName,
        enterMethod,
        isCommentFeed,
        btmPageId
    )
}
