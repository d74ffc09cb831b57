/*
 * Optional text overrides: font size, font weight and extra line spacing, each null when its JSON
 * key is absent.
 */
package com.bytedance.android.livesdk.livecommerce.largemode.model

import com.google.gson.annotations.SerializedName

data class TextLargeModeConfig constructor(
        @SerializedName("font_size") val fontSize: Int? = null,
        @SerializedName("font_weight") val fontWeight: Int? = null,
        @SerializedName("line_spacing_extra") val lineSpacingExtra: Float? = null
) : java.io.Serializable
