/*
 * Gson-mapped trust tag block that holds the SkuTrustTagItem list from sku_document and a string
 * map for show-event tracking.
 */
package com.bytedance.android.ec.model.sku

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SkuTrustTags(
    @SerializedName("sku_document")
    val skuDocument: List<SkuTrustTagItem>? = null,
    @SerializedName("show_event_track")
    val showEventTrack: Map<String, String>? = null,
) : Serializable
