/*
 * Gson response whose data field carries a string-to-string map, null when absent.
 */
package com.bytedance.android.ec.model

import com.google.gson.annotations.SerializedName
import shared.BaseModel2

data class OrderListGetSchemaResponse(
    @SerializedName("data")
    val data: Map<String, String>? = null
) : BaseModel2()
