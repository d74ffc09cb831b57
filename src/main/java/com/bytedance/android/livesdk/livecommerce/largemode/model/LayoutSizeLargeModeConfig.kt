/*
 * One size spec: a type string and a float value; a missing value reads as 0.
 */
package com.bytedance.android.livesdk.livecommerce.largemode.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LayoutSizeLargeModeConfig constructor(
        @SerializedName("type") val type: String?,
        @SerializedName("value") val value: Float
) : Serializable {
    companion object
}
