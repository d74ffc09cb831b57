/*
 * Gson model for a small display tag with text, an icon, an optional count and styling colors.
 */
package com.ss.android.ugc.aweme.im.incentive_chat.api.model

import com.google.gson.annotations.SerializedName

/**
 * Colors are kept as raw strings, and nothing in this class parses or checks them.
 */
data class ItemTag(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("num")
    val num: Int? = null,
    @SerializedName("background_color")
    val backgroundColor: String? = null,
    @SerializedName("border_color")
    val borderColor: String? = null,
    @SerializedName("text_color")
    val textColor: String? = null
)
