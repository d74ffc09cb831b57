/*
 * Serializable text run with an optional color and bold flag, each null when the JSON omits it.
 */
package com.bytedance.android.ec.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PriceBargainDescriptionText(
    @SerializedName("text")
    val text: String? = null,

    @SerializedName("color")
    val color: String? = null,

    @SerializedName("bold")
    val bold: Boolean? = null
) : Serializable
