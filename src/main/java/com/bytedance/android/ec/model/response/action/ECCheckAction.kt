/*
 * Holds one check action parsed by Gson: an integer action type plus optional dialog, business,
 * jump, SKU and order payloads, each null unless its key is present.
 */
package com.bytedance.android.ec.model.response.action

import dialog.OpenPageListDialog
import com.google.gson.annotations.SerializedName

data class ECCheckAction(
        @SerializedName("action_type") val actionType: Int = 0,
        @SerializedName("dialog") val dialog: OpenPageListDialog? = null,
        @SerializedName("biz_action") val bizAction: ECBizActionData? = null,
        @SerializedName("jump_action") val jumpAction: ECJumpAction? = null,
        @SerializedName("sku_action") val skuAction: ECSkuAction? = null,
        @SerializedName("order_action") val orderAction: ECOrderAction? = null
)
