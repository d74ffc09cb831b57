/*
 * Carries a resize template rule and its URL matchers in one Gson-parsed object, so it serves as
 * template model and matcher set without a merge wrapper; as a data class, equality, hashing and
 * copy use all seven fields.
 */
package com.bytedance.android.shopping.api.image

import com.google.gson.annotations.SerializedName

/**
 * Unlike SRConfig, matchers come from the contents key, and target_template is a single name
 * string here.
 */
data class ReplaceSpecialResizeTmplModel(
        @SerializedName("contents")
        override val supportMather: List<ECImageUrlMatcher>? = null,
        @SerializedName("target_service_id")
        override val targetServiceId: String? = null,
        @SerializedName("target_template")
        override val targetTemplateName: String? = null,
        @SerializedName("custom_params")
        override val customParams: List<String>? = null,
        @SerializedName("final_params")
        override val finalParams: HashMap<String, Any>? = null,
        @SerializedName("matchers_type")
        override val matchersType: String? = null,
        @SerializedName("ignore_match")
        override val ignoreMatch: Boolean? = null
) : ITmplModel, ISimilarTmplModel, ECImageUrlMatcher.IMatchers
