/*
 * Optional text, text colour, integer margin and ECUrlModel icon for a label. Margin is a nullable
 * Int, so null means missing rather than zero.
 */
package com.bytedance.android.ec.model.response.anchorv3

import com.bytedance.android.ec.model.ECUrlModel
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PromotionExclusiveStruct(
    @SerializedName("text") val text: String? = null,
    @SerializedName("text_color") val textColor: String? = null,
    @SerializedName("margin") val margin: Int? = null,
    @SerializedName("icon") val icon: ECUrlModel? = null
) : Serializable
