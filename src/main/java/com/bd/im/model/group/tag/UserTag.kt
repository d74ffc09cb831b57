/*
 * Serializable tag named by tag_key, whose users map links string keys to UserTagLevel values.
 */
package com.bd.im.model.group.tag

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserTag(
    @SerializedName("tag_key")
    val tagKey: String? = null,
    @SerializedName("users")
    val users: Map<String, UserTagLevel>? = null
) : Serializable
