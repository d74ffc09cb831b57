/*
 * Gson-mapped entry holding one safety check result.
 */
package com.bd.im.model.feed

import com.google.gson.annotations.SerializedName

data class IMVideoSafetyCheckItem(
    @SerializedName("safety_code") var safetyCode: Int = 0,
    @SerializedName("safety_msg") var safetyMsg: String? = null,
    @SerializedName("item_id") var aid: String? = null
)
