/*
 * Serializable pair of a recommended text (JSON "recommend_text") and a "message_id"; only
 * recommendText can be reassigned.
 */
package com.ss.android.ugc.aweme.im.service.model.emoji

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class RecommendEmojiModel(@SerializedName("recommend_text") var recommendText: String? = null, @SerializedName("message_id") val messageId: Long? = null) : Serializable
