/*
 * Gson model for one incentive-chat info payload. It groups error codes, the scene, private and
 * group relations, the user quota and friend info.
 */
package com.ss.android.ugc.aweme.im.incentive_chat.api.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable except relationErrCode, which defaults to 0 when the Kotlin constructor
 * is called without it.
 */
data class IncentiveChatInfoV2(
    @SerializedName("biz_err_code")
    val bizErrCode: Int? = null,

    @SerializedName("relation_err_code")
    val relationErrCode: Int = 0,

    @SerializedName("has_activity")
    val hasActivity: Boolean? = null,

    @SerializedName("scene")
    val scene: Int? = null,

    @SerializedName("private_relation")
    val privateRelation: PrivateRelation? = null,

    @SerializedName("group_relation")
    val groupRelation: GroupRelation? = null,

    @SerializedName("user_quota")
    val userQuota: UserQuota? = null,

    @SerializedName("private_friend_info")
    val privateFriendInfo: FriendList? = null
)
