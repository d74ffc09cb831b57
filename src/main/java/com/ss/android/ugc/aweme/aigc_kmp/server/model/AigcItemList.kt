/*
 * Gson-mapped serializable asset record; id and type are both nullable and default to null.
 */
package com.ss.android.ugc.aweme.aigc_kmp.server.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AigcItemList(
    @SerializedName("asset_id")
    val assetId: String? = null,
    @SerializedName("asset_type")
    val assetType: String? = null
) : Serializable
