package com.ss.android.ugc.aweme.comment.services.header

import app.model.CommentAnchorClickInfo
import app.model.CommentAnchorContext
import app.model.CommentAnchorView
import com.ss.ugc.aweme.CommonAnchorStruct

/**
 * The service of one kind of anchor in the comment panel's header ([anchorType]): its stages
 * (attached, updated, shown, clicked, detached), its params and whether it is hidden or pinned.
 */
interface ICommentAnchorService {
    val anchorType: CommentAnchorType

    fun onAnchorAttach(anchorContext: CommentAnchorContext, anchorStruct: CommonAnchorStruct)

    fun onAnchorDetach(anchorContext: CommentAnchorContext, anchorStruct: CommonAnchorStruct)

    fun onAnchorUpdate(anchorContext: CommentAnchorContext, anchorStruct: CommonAnchorStruct)

    fun getAnchorParams(anchorContext: CommentAnchorContext, anchorStruct: CommonAnchorStruct): HashMap<String, String>

    fun getAnchorLogParams(anchorContext: CommentAnchorContext, anchorStruct: CommonAnchorStruct): HashMap<String, String>

    fun onAnchorShow(anchorContext: CommentAnchorContext, anchorStruct: CommonAnchorStruct, isVisible: Boolean)

    /** Whether the click was handled. */
    fun onAnchorClick(
        anchorContext: CommentAnchorContext,
        anchorView: CommentAnchorView,
        anchorStruct: CommonAnchorStruct,
        clickInfo: CommentAnchorClickInfo
    ): Boolean

    fun isAnchorHidden(): Boolean

    fun isAnchorPinned(): Boolean
}
