/*
 * Describes a brand promise row with eight optional strings and one ECUrlModel: name, icon,
 * promise text, URL, and colours for the text, background, arrow and divider. Colours stay as raw
 * strings, and nothing here parses or checks them.
 */
package com.bytedance.android.ec.model.response.anchorv3

import com.bytedance.android.ec.model.ECUrlModel
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The icon comes in two forms: the icon string and the iconStruct model under icon_struct. Either
 * or both may be null.
 */
data class PromotionBrandPromiseStruct(
    @SerializedName("name") val name: String? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("shop_promise") val shopPromise: String? = null,
    @SerializedName("shop_promise_text_color") val shopPromiseTextColor: String? = null,
    @SerializedName("background_color") val backgroundColor: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("arrow_color") val arrowColor: String? = null,
    @SerializedName("icon_struct") val iconStruct: ECUrlModel? = null,
    @SerializedName("divider_color") val dividerColor: String? = null
) : Serializable
