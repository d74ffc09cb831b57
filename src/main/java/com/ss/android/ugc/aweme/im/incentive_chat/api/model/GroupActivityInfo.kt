/*
 * Gson model for a group's activity state, the user's group identity and UI info; bizErrCode is
 * non-null with a declared default of 0.
 */
package com.ss.android.ugc.aweme.im.incentive_chat.api.model

import com.google.gson.annotations.SerializedName

data class GroupActivityInfo(
    @SerializedName("biz_err_code")
    val bizErrCode: Int = 0,
    @SerializedName("has_activity")
    val hasActivity: Boolean? = null,
    @SerializedName("group_chat_identity")
    val groupChatIdentity: GroupChatIdentity? = null,
    @SerializedName("group_ui_info")
    val groupUiInfo: GroupUiInfo? = null,
)
