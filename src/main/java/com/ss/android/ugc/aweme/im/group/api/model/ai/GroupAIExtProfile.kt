/*
 * Maps profile JSON keys that differ from the property names, such as ver to version. Every field
 * is nullable and defaults to null.
 */
package com.ss.android.ugc.aweme.im.group.api.model.ai

import com.google.gson.annotations.SerializedName

data class GroupAIExtProfile(
    @SerializedName("ver")
    val version: Long? = null,
    @SerializedName("nickname")
    val nickName: String? = null,
    @SerializedName("avatar_small")
    val avatarSmall: String? = null,
    @SerializedName("tags")
    val tags: List<String>? = null,
    @SerializedName("role_id")
    val roleId: String? = null
)
