/*
 * Gson-mapped, Serializable pair of optional order strings read from query_items and mega_object.
 */
package com.bytedance.android.ec.model.sku

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SkuOrderParams(
    @SerializedName("query_items")
    val queryItems: String? = null,

    @SerializedName("mega_object")
    val megaObject: String? = null
): Serializable
