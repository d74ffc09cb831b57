/*
 * Gson-mapped bargain price: an optional list of flip prices plus a description that stays mutable
 * after parsing.
 */
package com.bytedance.android.ec.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PromotionBargainPrice(
    @SerializedName("flips")
    val flips: List<PromotionBargainFlipPrice>? = null,
    @SerializedName("description")
    var description: PromotionBargainPriceDescription? = null
): Serializable
