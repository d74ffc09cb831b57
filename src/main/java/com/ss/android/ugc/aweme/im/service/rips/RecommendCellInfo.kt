/*
 * Serializable, Gson-mapped recommendation cell fields: recommend type, cut icon type and icon
 * user ids, all optional.
 */
package com.ss.android.ugc.aweme.im.service.rips

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class RecommendCellInfo(
    @SerializedName("recommend_type") var recommendType: Int? = null,
    @SerializedName("cut_icon_type") var cutIconType: Int? = null,
    @SerializedName("recommend_icon_user_ids")
    var recommendIconUserIds: List<Long>? = null
) : Serializable
