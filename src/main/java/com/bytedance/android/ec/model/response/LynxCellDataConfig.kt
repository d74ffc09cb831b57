/*
 * Gson-mapped, serializable pair of a height and a url; height defaults to 0 and url to null.
 */
package com.bytedance.android.ec.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LynxCellDataConfig(
    @SerializedName(value = "height")
    val height: Int = 0,

    @SerializedName(value = "url")
    val url: String? = null
 ): Serializable
