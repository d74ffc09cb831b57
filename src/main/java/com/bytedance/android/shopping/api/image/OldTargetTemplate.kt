package com.bytedance.android.shopping.api.image

import com.google.gson.annotations.SerializedName

/**
 * 获取替换模板组名
 * 和[ITmplModel]不同，这里没有final_params，有contents
 */
data class OldTargetTemplate(
    @SerializedName("target_template") override val targetTemplateName: String? = null,
    @SerializedName("target_service_id") override val targetServiceId: String? = null,
    @SerializedName("contents") override val supportMather: List<ECImageUrlMatcher>? = null,
    @SerializedName("matchers_type")
    override val matchersType: String? = null,
    @SerializedName("ignore_match") override val ignoreMatch: Boolean? = null
) : ECImageUrlMatcher.IMatchers, ISimilarTmplModel
