/*
 * Gson model for a user's group chat quota and the relations already established, both nullable.
 */
package com.ss.android.ugc.aweme.im.incentive_chat.api.model

import com.google.gson.annotations.SerializedName

data class GroupChatIdentity(
    @SerializedName("user_quota")
    val userQuota: UserQuota? = null,
    @SerializedName("established_relations")
    val establishedRelations: List<GroupRelation>? = null
)
