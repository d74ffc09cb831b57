/*
 * Gson-mapped user label with profile fields, bottom text as both string and int, a status value
 * and attached item infos; every field defaults to null, so missing JSON keys stay null.
 */
package com.ss.android.ugc.aweme.im.service.model

import com.google.gson.annotations.SerializedName

data class IMUserLabel(
        @SerializedName("gender")
        val gender: Int? = null, //用户性别
        @SerializedName("birthday")
        val birthday: String? = null, //用户生日，eg:1999-08-08
        @SerializedName("city")
        val city: String? = null, //用户城市，eg:北京市
        @SerializedName("toast")
        val toast: String? = null, //展示在lable底部文案
        @SerializedName("toast_int_value")
        val toastIntValue: Int? = null, //展示在lable底部bar文案
        @SerializedName("status")
        val labelStatus: Int? = null, // 是否展示
        @SerializedName("items")
        val itemInfo: List<ImItemInfo>? = null
)
