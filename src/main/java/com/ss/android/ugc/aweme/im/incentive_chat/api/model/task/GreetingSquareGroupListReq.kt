/*
 * Request body whose conversation short IDs Gson writes under conversation_short_id_list.
 */
package com.ss.android.ugc.aweme.im.incentive_chat.api.model.task

import com.google.gson.annotations.SerializedName

data class GreetingSquareGroupListReq(
    @SerializedName("conversation_short_id_list")
    val conversationShortIdList: List<Long>? = null,
)
