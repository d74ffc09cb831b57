/*
 * Holds one refresh message read from JSON, with each property bound to the key named in its
 * SerializedName annotation.
 */
package com.ss.android.ugc.aweme.bizmodule.diamond.api

import shared.UpdateData
import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var that defaults to null, except type, whose default
 * 0xFFFFFFFF.toInt() wraps to -1 in Kotlin's 32-bit Int.
 */
data class RefreshStruct(
    @SerializedName("msg_id")
    var msg_id: String? = null,
    @SerializedName("action")
    var action: Int? = null,
    @SerializedName("type")
    var type: Int? = 0xFFFFFFFF.toInt(),
    @SerializedName("scenes")
    var scenes: List<Int>? = null,
    @SerializedName("force_refresh")
    var forceRefresh: Int? = null,
    @SerializedName("card_type")
    var cardType: Int? = null,
    @SerializedName("refresh_data")
    var refreshData: String? = null,
    @SerializedName("expire_time")
    var expireTime: Long? = null,
    @SerializedName("update_data")
    var updateData: UpdateData? = null
)
