/*
 * Gson model of user info areas; each field maps a snake_case JSON key and stays null when absent.
 */
package com.bytedance.android.ec.live.api.commerce.userinfo

import com.google.gson.annotations.SerializedName
import shared.MaskInfo

data class EcomUserInfo(
    @SerializedName("author_area")
    val authorArea: ECAuthorArea? = null,
    @SerializedName("extend_area")
    val extendArea: String? = null,
    @SerializedName("mask_info")
    val maskInfo: MaskInfo? = null,
)
