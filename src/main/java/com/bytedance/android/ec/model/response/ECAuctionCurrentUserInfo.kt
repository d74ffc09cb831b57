package com.bytedance.android.ec.model.response

import com.bytedance.android.ec.model.ECUrlModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 竞拍当前用户信息
 */
data class ECAuctionCurrentUserInfo(
    @SerializedName("user_name")
    var userName: String? = null,  // 用户昵称
    @SerializedName("user_pic")
    var userPic: ECUrlModel? = null,  // 用户头像
    @SerializedName("user_id")
    var userId: Long = 0L,  // 用户Id
    @SerializedName("is_self")
    var isSelf: Boolean = false // 是否自己
) : Serializable
