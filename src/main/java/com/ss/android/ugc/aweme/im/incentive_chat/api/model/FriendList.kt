/*
 * Gson model holding user ids as strings plus an update time kept as a string.
 */
package com.ss.android.ugc.aweme.im.incentive_chat.api.model

import com.google.gson.annotations.SerializedName

data class FriendList(
    @SerializedName("uid_list")
    val uidList: List<String>? = null,
    @SerializedName("last_update_time")
    val lastUpdateTime: String? = null,
){
    fun isPrivateTop3Friend(userId: Long): Boolean {
        // Compares the Long id as its decimal string, so 42 matches "42"; a null list yields
        // false.
        return uidList?.contains(userId.toString()) == true
    }
}
