/*
 * Parameters for posting a comment: target aid, text with extras, emoji, channel, city, level, ids
 * and a completion callback.
 */
package com.ss.android.ugc.aweme.im.service.model

import com.ss.android.ugc.aweme.emoji.model.Emoji
import com.ss.android.ugc.aweme.model.TextExtraStruct

/**
 * commentLevel defaults to 0 for a root comment; commentId and parentCommentId stay null unless
 * set.
 */
data class CommentParams(
    var aid: String? = null,
    var text: String? = null,
    val textExtraList: List<TextExtraStruct>? = null,
    val emoji: Emoji? = null,
    val channelId: String? = null,
    val city: String? = null,
    // 0 为根评论 1 为二级评论
    var commentLevel: Int? = 0,
    var commentId: String? = null,
    var parentCommentId: String? = null,
    // 评论发布后回调
    var commentCallback: (() -> Unit)? = null
)
