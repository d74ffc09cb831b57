package com.ss.android.ugc.aweme.page

import androidx.fragment.app.Fragment
import com.ss.android.ugc.aweme.comment.param.VideoCommentPageParam
import com.ss.android.ugc.aweme.comment.root.CommentRoot
import com.ss.android.ugc.aweme.feed.model.Aweme
import io.reactivex.Observable

/**
 * A tab page of a video's comment panel: its type, title and count, the request for its comment
 * list, and the tracking params of its events. The panel binds it to the comment root (the video)
 * and to its page container.
 */
abstract class AbsCommentHunterPageItemFragment : Fragment() {
    /** The video whose comments the page shows (from the bound comment root). */
    var aweme: Aweme? = null
    var commentListPageContainer: CommentListPageContainer? = null
    var videoCommentPageParam: VideoCommentPageParam? = null

    abstract fun getPageType(): Int

    abstract fun getCommentCount(): Long

    abstract fun getTabTitle(): String

    abstract fun requestCommentList(): Observable<*>

    open fun bindCommentRoot(root: CommentRoot) {
        aweme = root.aweme
    }

    open fun getTrackParams(): MutableMap<*, *> = mutableMapOf<Any, Any>()
}
