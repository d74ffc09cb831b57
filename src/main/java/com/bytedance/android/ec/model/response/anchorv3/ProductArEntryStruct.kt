/*
 * An optional link, label text and ECUrlModel icon for an entry. Java serialization of a non-null
 * icon also needs ECUrlModel to be serializable.
 */
package com.bytedance.android.ec.model.response.anchorv3

import com.bytedance.android.ec.model.ECUrlModel
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ProductArEntryStruct(
    @SerializedName("nav_link") val navLink: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("icon") val icon: ECUrlModel? = null
) : Serializable
