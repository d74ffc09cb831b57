/*
 * Gson-mapped, Serializable price display piece with optional prefix, suffix and supplement text
 * around a numeric price, plus underline and reduced-price flags.
 */
package com.bytedance.android.ec.model.sku

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * isReducePrice defaults to false and every other field defaults to null.
 */
data class SkuPriceInfo(
    @SerializedName("prefix")
    val prefix: String? = null,

    @SerializedName("price")
    val price: Long? = null,

    @SerializedName("suffix")
    val suffix: String? = null,

    @SerializedName("is_underline")
    val isUnderline: Boolean? = null,

    @SerializedName("is_reduce_price")
    val isReducePrice: Boolean? = false,

    @SerializedName("supplement")
    val supplement: String? = null,
): Serializable
