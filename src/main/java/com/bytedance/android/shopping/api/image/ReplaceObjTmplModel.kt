/*
 * Gson-mapped replacement template serving three interfaces at once: target template name and
 * service id, custom and final params, and matcher fields.
 */
package com.bytedance.android.shopping.api.image

import com.google.gson.annotations.SerializedName

/**
 * The JSON key contents fills supportMather, so the matcher list is read from contents, not
 * support_mather.
 */
data class ReplaceObjTmplModel(
    @SerializedName("contents") override val supportMather: List<ECImageUrlMatcher>? = null,
    @SerializedName("target_service_id") override val targetServiceId: String? = null,
    @SerializedName("target_template") override val targetTemplateName: String? = null,
    @SerializedName("custom_params") override val customParams: List<String>? = null,
    @SerializedName("final_params") override val finalParams: HashMap<String, Any?>? = null,
    @SerializedName("matchers_type")
    override val matchersType: String? = null,
    @SerializedName("ignore_match") override val ignoreMatch: Boolean? = null
) : ITmplModel, ISimilarTmplModel, ECImageUrlMatcher.IMatchers
