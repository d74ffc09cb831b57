/*
 * Wraps the bargain price description text, which is read from the JSON key text into
 * priceDescription.
 */
package com.bytedance.android.ec.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PromotionBargainPriceDescription(
    @SerializedName("text")
    val priceDescription: PriceBargainDescriptionText? = null
): Serializable
