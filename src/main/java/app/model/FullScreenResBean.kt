/*
 * Carries header and background image URLs, with separate pad vertical and horizontal variants,
 * plus colours and a status bar style, read by Gson from snake_case JSON keys.
 */
package app.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Both Gson and kotlinx fall back to the defaults for absent keys, so statusBarStyle reads 1 when
 * status_bar_style is missing.
 */
@Serializable
data class FullScreenResBean(
    @SerializedName("head_url")
    val headUrl: String? = "",
    @SerializedName("head_url_pad_vertical")
    val headUrlPadVertical: String? = "",
    @SerializedName("head_url_pad_horizontal")
    val headUrlPadHorizontal: String? = "",
    @SerializedName("bg_url")
    val bgUrl: String? = "",
    @SerializedName("bg_url_pad_vertical")
    val bgUrlPadVertical: String? = "",
    @SerializedName("bg_url_pad_horizontal")
    val bgUrlPadHorizontal: String? = "",
    @SerializedName("header_area_color")
    val headerAreaColor: String? = "",
    @SerializedName("tag_text_color")
    val tagTextColor: String? = "",
    @SerializedName("tag_bg_color")
    val tagBgColor: String? = "",
    @SerializedName("status_bar_style")
    val statusBarStyle: Int = 1
) : java.io.Serializable
