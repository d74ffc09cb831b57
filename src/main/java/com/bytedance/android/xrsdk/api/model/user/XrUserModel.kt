/*
 * Gson-mapped user record whose snake_case JSON keys fill these fields. Every parameter has a
 * default, so any key missing from the JSON leaves null, zero or false. Two getters derive values
 * from the stored fields.
 */
package com.bytedance.android.xrsdk.api.model.user

import com.google.gson.annotations.SerializedName

/**
 * followerStatus is the only var, so it can change after parsing and alter isFriend. isFriend is
 * true when followStatus is 2 whatever followerStatus holds, and when both are 1. For example,
 * followStatus 1 with followerStatus 0 gives false.
 */
data class XrUserModel constructor(
        @SerializedName("user_id")
        val userId: String? = null,
        @SerializedName("sec_user_id") val secUserId: String? = null,
        /**
         * 头像
         */
        @SerializedName("avatar_url")
        val avatarUrl: XrImageUrlModel? = null,
        @SerializedName("nick_name")
        val nickName: String? = null,
        @SerializedName("remark_name")
        val remarkName: String? = null,
        @SerializedName("gender")
        val gender: Int = 0,
        @SerializedName("follow_status")
        val followStatus: Int = 0,
        @SerializedName("follower_status")
        var followerStatus: Int = 0,
        @SerializedName("room_id")
        val broadCaseRoomId: Long? = null,
        @SerializedName("is_block")
        val isBlocking: Boolean = false,
        @SerializedName("is_blocked")
        val isBlocked: Boolean = false,
        @SerializedName("is_secret")
        val isSecret: Boolean = false
) {
    /**
     * 是否互相关注
     */
    val isFriend: Boolean
        get() = (followStatus == 2 )|| (followStatus ==1 && followerStatus ==1 )
    /**
     * 展示名称
     */
    val displayName: String?
        get() = if (remarkName.isNullOrEmpty()) {
            // A null or empty remarkName falls back to nickName; any other remark wins, even one
            // made only of spaces.
            nickName
        } else remarkName
}
