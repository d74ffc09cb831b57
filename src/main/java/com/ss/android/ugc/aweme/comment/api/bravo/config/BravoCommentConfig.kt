/*
 * Collects the settings for one comment area in a single object. Only the scene and the comment
 * count are required; every other part falls back to null or, for the list and compat settings, a
 * fresh default instance.
 */
package com.ss.android.ugc.aweme.comment.api.bravo.config

import shared.CommentCompatConfig

import com.ss.android.ugc.aweme.comment.IHeaderViewDependency
import com.ss.android.ugc.aweme.comment.api.bravo.data.BravoCommentData
import com.ss.android.ugc.aweme.comment.constants.CommentColorMode
import com.ss.android.ugc.aweme.comment.param.CommentListScene
import com.ss.android.ugc.aweme.comment.param.ImagePageConfig
import com.ss.android.ugc.aweme.comment.statistics.ICommentTrackNode

import kotlin.jvm.Transient

data class BravoCommentConfig @JvmOverloads constructor(
    /**
     * 判断当前锚场景
     */
    val scene: CommentListScene,
    /**
     * 评论总数
     */
    val commentCount: Long,

    /**
     * 评论区头部配置
     */
    val topAreaConfig: TopAreaConfig? = null,
    /**
     * 列表相关配置
     */
    val commentListConfig: CommentListConfig = CommentListConfig(),

    /**
     * 输入框相关配置
     */
    val inputPanelConfig: BravoInputConfig? = null,
    val imagePageConfig: ImagePageConfig? = null,
    var feedLongPanelConfig: BravoCommentLongPanelConfig? = null,
    var commentTrackNode: ICommentTrackNode? = null,
    val data: BravoCommentData? = null,
    var colorMode: CommentColorMode? = null,
    val compatConfig: CommentCompatConfig = CommentCompatConfig(),
    @Transient
    var headerDependency: IHeaderViewDependency? = null,
) {
}
