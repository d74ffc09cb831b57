/*
 * Gson-mapped activity payload that bundles a status code and flag with friend list, chat identity
 * and UI info; unlike the other models, bizErrCode is non-null and defaults to 0.
 */
package com.ss.android.ugc.aweme.im.incentive_chat.api.model

import com.google.gson.annotations.SerializedName

data class PrivateActivityInfo(
    @SerializedName("biz_err_code")
    val bizErrCode: Int = 0,
    @SerializedName("has_activity")
    val hasActivity: Boolean? = null,
    @SerializedName("friend_list")
    val friendList: FriendList? = null,
    @SerializedName("private_chat_identity")
    val privateChatIdentity: PrivateChatIdentity? = null,
    @SerializedName("private_ui_info")
    val privateUiInfo: PrivateUiInfo? = null,
)
