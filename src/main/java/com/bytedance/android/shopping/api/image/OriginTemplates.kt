/*
 * Gson-mapped map of replacement templates keyed by string, plus the matcher fields it exposes
 * through ECImageUrlMatcher.IMatchers.
 */
package com.bytedance.android.shopping.api.image

import com.google.gson.annotations.SerializedName

data class OriginTemplates(
    @SerializedName("templates") val templates: HashMap<String, ReplaceTmplModel>? = null,
    @SerializedName("support_mather") override val supportMather: List<ECImageUrlMatcher>? = null,
    @SerializedName("matchers_type")
    override val matchersType: String? = null,
    @SerializedName("ignore_match") override val ignoreMatch: Boolean? = null
) : ECImageUrlMatcher.IMatchers
