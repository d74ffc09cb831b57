/*
 * Gson-mapped holder of a user quota and a relation list; each is null when not set.
 */
package com.ss.android.ugc.aweme.im.incentive_chat.api.model

import com.google.gson.annotations.SerializedName

data class PrivateChatIdentity(
    @SerializedName("user_quota")
    val userQuota: UserQuota? = null,
    @SerializedName("established_relations")
    val establishedRelations: List<PrivateRelation>? = null,
)
