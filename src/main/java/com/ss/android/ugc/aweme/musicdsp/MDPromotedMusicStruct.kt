/*
 * Carries one promoted music entry that Gson reads from the JSON keys desc, image_url, schema_url
 * and dark_image_url. Every field is nullable and read-only.
 */
package com.ss.android.ugc.aweme.musicdsp

import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.aweme.base.model.UrlModel

public data class MDPromotedMusicStruct(
    @SerializedName("desc")
    @JvmField
    public val description: String?,
    @SerializedName("image_url")
    @JvmField
    public val imageUrl: UrlModel?,
    @SerializedName("schema_url")
    @JvmField
    public val schemaUrl: String?,
    @SerializedName("dark_image_url")
    @JvmField
    public val darkImageUrl: UrlModel?
)
