/*
 * Gson-mapped priority entry that also serves as a matcher set through
 * ECImageUrlMatcher.IMatchers, carrying matchers, a match type and an ignore flag.
 */
package com.bytedance.android.shopping.api.image

import com.google.gson.annotations.SerializedName

data class NetworkPriorityConfig(
    @SerializedName("priority") val priority: Int? = null,
    @SerializedName("ignore_match") override val ignoreMatch: Boolean? = null,
    @SerializedName("support_mather") override val supportMather: List<ECImageUrlMatcher>? = null,
    @SerializedName("matchers_type") override val matchersType: String? = null
) : ECImageUrlMatcher.IMatchers
