/*
 * Gson-mapped config that supplies the three ECImageUrlMatcher.IMatchers fields plus optional
 * minimum and maximum bitmap sizes in bytes. Every field defaults to null, so keys missing from
 * the JSON stay null.
 */
package com.bytedance.android.shopping.api.image

import com.google.gson.annotations.SerializedName

data class ECImageBitmapPrepareToDrawModel(
    @SerializedName("ignore_match")
    override val ignoreMatch: Boolean? = null,
    @SerializedName("support_mather")
    override val supportMather: List<ECImageUrlMatcher>? = null,
    @SerializedName("matchers_type")
    override val matchersType: String? = null,
    @SerializedName("min_bitmap_size_bytes")
    val minBitmapSizeBytes: Int? = null,
    @SerializedName("max_bitmap_size_bytes")
    val maxBitmapSizeBytes: Int? = null
): ECImageUrlMatcher.IMatchers
