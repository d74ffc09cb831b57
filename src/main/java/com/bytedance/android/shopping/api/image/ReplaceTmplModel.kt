/*
 * Describes a template-replacement rule read by Gson, with one target service id, template name
 * and param sets. mergeMatcher combines the rule with a separate matcher set into
 * ReplaceTmplModelMergeMatch, which forwards template fields to the rule and matcher fields to the
 * matcher. One object can then be passed where both interfaces are needed. Equality and hashing
 * cover only the four parsed fields.
 */
package com.bytedance.android.shopping.api.image

import com.google.gson.annotations.SerializedName

class ReplaceTmplModel : ImageXOriginTmplModel {
    @SerializedName("target_template")
    override val targetTemplateName: String? = null

    @SerializedName("target_service_id")
    override val targetServiceId: String? = null

    @SerializedName("custom_params")
    override val customParams: List<String>? = null

    @SerializedName("final_params")
    override val finalParams: HashMap<String, Any>? = null


    fun mergeMatcher(matcher: ECImageUrlMatcher.IMatchers): ReplaceTmplModelMergeMatch {
        return ReplaceTmplModelMergeMatch(this, matcher)
    }


    /**
     * Accepts any ImageXOriginTmplModel, not just ReplaceTmplModel. Every getter forwards to the
     * wrapped objects on each read instead of storing values. It does not override equals, so two
     * wrappers are equal only when they are the same instance.
     */
    class ReplaceTmplModelMergeMatch(
            val model: ImageXOriginTmplModel,
            val matchers: ECImageUrlMatcher.IMatchers
    ) : ImageXOriginTmplModel, ECImageUrlMatcher.IMatchers {
        override val customParams: List<String>?
            get() {
                return model.customParams
            }
        override val targetServiceId: String?
            get() {
                return model.targetServiceId
            }
        override val targetTemplateName: String?
            get() {
                return model.targetTemplateName
            }
        override val finalParams: HashMap<String, Any>?
            get() {
                return model.finalParams
            }
        override val supportMather: List<ECImageUrlMatcher>?
            get() = matchers.supportMather
        override val matchersType: String?
            get() = matchers.matchersType
        override val ignoreMatch: Boolean?
            get() = matchers.ignoreMatch
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReplaceTmplModel) return false

        if (targetTemplateName != other.targetTemplateName) return false
        if (targetServiceId != other.targetServiceId) return false
        if (customParams != other.customParams) return false
        if (finalParams != other.finalParams) return false

        return true
    }

    /**
     * Folds the four fields in declaration order with the multiplier 31, counting null as 0. For
     * example, if only customParams is set, with hash h, the result is 31*h.
     */
    override fun hashCode(): Int {
        var result = targetTemplateName?.hashCode() ?: 0
        result = 31 * result + (targetServiceId?.hashCode() ?: 0)
        result = 31 * result + (customParams?.hashCode() ?: 0)
        result = 31 * result + (finalParams?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ReplaceTmplModel(targetTemplateName=$targetTemplateName, targetServiceId=$targetServiceId, customParams=$customParams, finalParams=$finalParams)"
    }

}
