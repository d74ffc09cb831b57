/*
 * Optional layout overrides for a component: width and height specs, a drawable scale, four
 * margins, four paddings and a radius, read by Gson from snake_case keys.
 */
package com.bytedance.android.livesdk.livecommerce.largemode.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable with a null default, so an absent JSON key stays null and can be told
 * apart from an explicit zero.
 */
data class LayoutLargeModeConfig constructor(
        @SerializedName("width") val widthConfig: LayoutSizeLargeModeConfig? = null,
        @SerializedName("height") val heightConfig: LayoutSizeLargeModeConfig? = null,
        @SerializedName("drawable_scale") val drawableScale: Float? = null,
        @SerializedName("left_margin") val leftMargin: Int? = null,
        @SerializedName("right_margin") val rightMargin: Int? = null,
        @SerializedName("top_margin") val topMargin: Int? = null,
        @SerializedName("bottom_margin") val bottomMargin: Int? = null,
        @SerializedName("left_padding") val leftPadding: Int? = null,
        @SerializedName("right_padding") val rightPadding: Int? = null,
        @SerializedName("top_padding") val topPadding: Int? = null,
        @SerializedName("bottom_padding") val bottomPadding: Int? = null,
        @SerializedName("radius") val radius: Int? = null
) : Serializable
