/*
 * Gson model for one friend: a string user id plus an ItemTag read from the desc_tag key.
 */
package com.ss.android.ugc.aweme.im.incentive_chat.api.model

import com.google.gson.annotations.SerializedName

data class FriendData(
    @SerializedName("user_id")
    val userId: String? = null,
    @SerializedName("desc_tag")
    val itemTags: ItemTag? = null
)
