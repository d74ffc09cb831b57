/*
 * Bundles the inputs for sending a message, with an optional callback that takes a Boolean.
 */
package com.ss.android.ugc.flow.api

data class SendMessageParam(
    val enterFrom: String?,
    val enterMethod: String?,
    val awemeId: String?,
    val videoMessageParam: VideoMessageParam?,
    val content: String,
    val scene: String,
    val sendResult: ((Boolean) -> Unit)?
)
