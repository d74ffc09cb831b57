/*
 * One Serializable, Gson-mapped trust tag that pairs an optional TagBackground with a list of
 * ContentInfo pieces.
 */
package com.bytedance.android.ec.model.sku

import X.TagBackground

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SkuTrustTagItem(
    @SerializedName("background")
    val background: TagBackground? = null,
    @SerializedName("content")
    val content: List<ContentInfo>? = null,
) : Serializable {
}
