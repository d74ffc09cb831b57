/*
 * Holds one conversation's ids, chat type, group ownership and user ids as an immutable value that
 * Gson maps from snake_case keys and that Java serialization can carry.
 */
package com.ss.android.ugc.aweme.im.bullet.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The SerializedName keys must match the payload, not the property names (owner_uid fills
 * groupOwnerId); isGroupInvalid and fromHalfScreen have no defaults, so Kotlin callers must pass
 * them.
 */
data class ConversationInfo(
    @SerializedName("conversation_id")
    val conversationId: String? = null,
    @SerializedName("conversation_short_id")
    val conversationShortId: String? = null,
    @SerializedName("chat_type")
    val chatType: Int = 0,
    @SerializedName("group_create_type")
    val groupCreateType: String? = null,
    @SerializedName("owner_uid")
    val groupOwnerId: String? = null,
    @SerializedName("group_owner_type")
    val groupOwnerType: String? = null,
    @SerializedName("private_type")
    val privatType: String? = null,
    @SerializedName("cur_uid")
    val curUid: String? = null,
    @SerializedName("other_uid")
    val otherUid: String? = null,
    @SerializedName("is_group_invalid")
    val isGroupInvalid: Int,
    @SerializedName("from_half_screen")
    val fromHalfScreen: Int
) : Serializable
