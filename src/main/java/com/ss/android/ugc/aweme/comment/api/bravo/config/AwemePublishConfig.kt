/*
 * Groups optional publish switches and creation settings with a click callback that defaults to a
 * no-op and is skipped by Java serialization as transient.
 */
package com.ss.android.ugc.aweme.comment.api.bravo.config

import com.ss.android.ugc.aweme.comment.model.Comment

import java.io.Serializable

typealias CommentPublishClickCallback = (Comment) -> Unit

data class AwemePublishConfig(
    val enableCustomConfig: Boolean? = null,
    val enablePublishLabel: Boolean? = null,
    val creationConfig: Map<String, Any>? = null,
    @Transient
    val publishClickCallback: CommentPublishClickCallback = { _ -> },
) : Serializable
