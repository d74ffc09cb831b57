/*
 * Gathers the context, conversation id, content and enter method that callers must supply, while
 * the ext map, mobParams and referenced message default to null.
 */
package com.ss.android.ugc.aweme.im.group.api.service.sub.extension.sub

import android.content.Context
import com.bytedance.ies.im.core.api.model.MessageMobParams
import com.bytedance.im.core.model.Message

data class AskAIParams(
    val context: Context,
    val convId: String,
    val content: String?,
    val enterMethod: String,
    val ext: Map<String, String>? = null,
    val mobParams: MessageMobParams? = null,
    val refMsg: Message? = null,
)
