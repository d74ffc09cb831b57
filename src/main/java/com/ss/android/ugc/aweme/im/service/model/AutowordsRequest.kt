/*
 * Request body for fetching suggested words, with each property mapped to a snake_case JSON key
 * through Gson SerializedName.
 */
package com.ss.android.ugc.aweme.im.service.model

import com.google.gson.annotations.SerializedName

/**
 * buid defaults to 0 rather than null, so Gson writes it even when callers leave it unset.
 */
data class AutowordsRequest(
    @SerializedName("input_content")
    val inputContent: String? = null,
    @SerializedName("b_uid")
    val buid: Long? = 0,
    @SerializedName("enter_conversation_ext")
    val extra: Map<String, String>? = null,
    @SerializedName("conv_short_id")
    val shortCid: Long? = null,
    @SerializedName("last_message_ids")
    val lastMsgIds: List<Long>? = null
)
