/*
 * Carries the options for a SKU check: business and origin identifiers, a button type, and a flag
 * that defaults to 0. Optional height percent, mask alpha, warehouse list id and live shop mode
 * stay null when absent. Every parameter has a default, so keys missing from the JSON keep these
 * values.
 */
package com.bytedance.android.ec.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CheckSKUParams(
    @SerializedName("force_yata_sku")
    val forceYataSku: Int = 0,
    @SerializedName("biz_identifier")
    val bizIdentifier: String? = null,
    @SerializedName("origin_id")
    val originId: String? = null,
    @SerializedName("origin_type")
    val originType: String? = null,
    @SerializedName("button_type")
    val buttonType: Int = 0,
    @SerializedName("add_cart_opt_live")
    val addCartOptLive: Int? = null,
    @SerializedName("height_percent")
    val heightPercent: Int? = null,
    @SerializedName("mask_alpha")
    val maskAlpha: Float? = null,
    @SerializedName("warehouse_list_id")
    val warehouseListId: Long? = null,
    @SerializedName("live_shop_mode")
    val liveShopMode: Long? = null
) : Serializable
