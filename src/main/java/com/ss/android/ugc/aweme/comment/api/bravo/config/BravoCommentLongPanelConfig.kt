/*
 * Describes a long panel for one comment list scene. Only sceneId must be given, pageType falls
 * back to -1, and every field stays mutable after construction.
 */
package com.ss.android.ugc.aweme.comment.api.bravo.config

import shared.LongPanelCustomItem

import com.ss.android.ugc.aweme.comment.model.Comment
import com.ss.android.ugc.aweme.comment.param.CommentListScene

import java.io.Serializable

data class BravoCommentLongPanelConfig(
    var pageType: Int = -1,
    var sceneId: CommentListScene,
    var parentComment: Comment? = null,
    var configItem: MutableList<String>? = null,
    var customItem: LongPanelCustomItem? = null,
    var extraMobParams: Map<String, String>? = null
) : Serializable
