/*
 * Holds a template-replacement rule parsed by Gson from the keys named in its annotations: one
 * list of target templates, but a single set of custom and final params shared by all of them.
 * mergeTarget pairs the rule with one chosen OldTargetTemplate, giving a TmplModel that reads
 * params from the rule and the service id and template name from that template. Equality and
 * hashing cover all three parsed fields.
 */
package com.bytedance.android.shopping.api.image

import com.google.gson.annotations.SerializedName

class ReplaceOldTmplModel : ITmplModel {
    @SerializedName("target_template")
    val targetTemplate: List<OldTargetTemplate>? = null

    @SerializedName("custom_params")
    override val customParams: List<String>? = null

    @SerializedName("final_params")
    override val finalParams: HashMap<String, Any>? = null

    /**
     * A new wrapper is built on each call; it keeps references and reads through them on every
     * access, so later changes to the finalParams map show through it.
     */
    fun mergeTarget(targetModel: OldTargetTemplate): TmplModel {
        return TmplModel(this, targetModel)
    }

    class TmplModel(val model: ReplaceOldTmplModel, val template: OldTargetTemplate) : ITmplModel, ISimilarTmplModel {
        override val customParams: List<String>?
            get() {
                return model.customParams
            }
        override val targetServiceId: String?
            get() {
                return template.targetServiceId
            }
        override val targetTemplateName: String?
            get() {
                return template.targetTemplateName
            }
        override val finalParams: HashMap<String, Any>?
            get() {
                return model.finalParams
            }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReplaceOldTmplModel) return false

        if (targetTemplate != other.targetTemplate) return false
        if (customParams != other.customParams) return false
        if (finalParams != other.finalParams) return false

        return true
    }

    override fun hashCode(): Int {
        var result = targetTemplate?.hashCode() ?: 0
        result = 31 * result + (customParams?.hashCode() ?: 0)
        result = 31 * result + (finalParams?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ReplaceOldTmplModel(targetTemplate=$targetTemplate, customParams=$customParams, finalParams=$finalParams)"
    }
}
