/*
 * Groups ECImageUrlMatcher rules, read from the contents key, with a type and an ignore flag;
 * data-class equality covers all three fields.
 */
package com.bytedance.android.shopping.api.image

import com.google.gson.annotations.SerializedName

data class GlobalMather(

    @SerializedName("contents")
    override val supportMather: List<ECImageUrlMatcher>? = null,

    @SerializedName("matchers_type")
    override val matchersType: String? = null,

    @SerializedName("ignore_match")
    override val ignoreMatch: Boolean? = null
) : ECImageUrlMatcher.IMatchers
