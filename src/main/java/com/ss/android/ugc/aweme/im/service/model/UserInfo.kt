/*
 * Gson-mapped profile whose avatarUrl comes from "avatar_img" and nickname from "nick_name".
 */
package com.ss.android.ugc.aweme.im.service.model

import com.google.gson.annotations.SerializedName

data class UserInfo (
    @SerializedName("avatar_img")
    val avatarUrl: String? = null,
    @SerializedName("nick_name")
    val nickname: String? = null
)
