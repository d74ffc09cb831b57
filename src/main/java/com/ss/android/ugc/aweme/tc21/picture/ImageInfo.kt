/*
 * Describes a shareable picture as read by Gson: a set of text and image fields kept as strings,
 * plus two ViewInfo layouts, one for saving and one for showing.
 */
package com.ss.android.ugc.aweme.tc21.picture

import com.google.gson.annotations.SerializedName

/**
 * Every string field defaults to empty, while save_element and show_element have no default and
 * may be null, so check them before reading their layout styles.
 */
data class ImageInfo(
    @SerializedName("avatar")
    val avatar: String = "",
    @SerializedName("background_pic")
    val background_pic: String = "",
    @SerializedName("content")
    val content: String = "",
    @SerializedName("guide_text1")
    val guide_text1: String = "",
    @SerializedName("guide_text2")
    val guide_text2: String = "",
    @SerializedName("guide_text3")
    val guide_text3: String = "",
    @SerializedName("nick_name")
    val nick_name: String = "",
    @SerializedName("qrcode")
    val qrcode: String = "",
    @SerializedName("share_scene")
    val share_scene: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("logo_url")
    val logo_url: String = "",
    @SerializedName("hidden_watermark_info")
    val hidden_watermark_info: String = "",
    @SerializedName("save_element")
    val save_element: ViewInfo?,
    @SerializedName("show_element")
    val show_element: ViewInfo?
)
