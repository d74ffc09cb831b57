/*
 * Holds nullable LayoutStyle entries for six picture elements; none has a default, so a missing
 * JSON key leaves that entry null.
 */
package com.ss.android.ugc.aweme.tc21.picture

import com.google.gson.annotations.SerializedName

data class ViewInfo(
    @SerializedName("logo")
    val logo: LayoutStyle?,
    @SerializedName("avatar")
    val avatar: LayoutStyle?,
    @SerializedName("name")
    val name: LayoutStyle?,
    @SerializedName("desc")
    val desc: LayoutStyle?,
    @SerializedName("line")
    val line: LayoutStyle?,
    @SerializedName("qrcode")
    val qrcode: LayoutStyle?
)
