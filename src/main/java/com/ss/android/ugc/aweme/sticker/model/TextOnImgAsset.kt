/*
 * Holds one text-on-image asset as a value that Gson maps by its SerializedName keys and that can
 * be Java-serialized. The companion's register call binds the class to a key in a model-extra
 * mapping. equals, hashCode and toString all cover the same eight fields, so instances with
 * identical values compare equal and hash alike.
 */
package com.ss.android.ugc.aweme.sticker.model

import com.bytedance.creativex.model.mapping.IModelExtraMapping
import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.aweme.creative.CreativeSuppressCheck
import java.io.Serializable

@CreativeSuppressCheck
class TextOnImgAsset(
    @SerializedName("original_effect_id")
    var effectId: String? = null,
    @SerializedName("parent_effect_id")
    var parentEffectId: String? = null,
    @SerializedName("nle_model_json")
    val nleModelJson: String? = null,
    @SerializedName("style_value_string")
    var originStyle: String? = null,
    @SerializedName("parent_effect_unzip_path")
    var parentEffectUnzipPath: String? = null,
    @SerializedName("new_effect_id")
    var newEffectId: String? = null,
    @SerializedName("font_size")
    var fontSize: Float? = null,
    @SerializedName("apply_source")
    var applySource: Int = 0
) : Serializable {
    companion object {
        // Registers this model as the "effect_text_on_img" extra of a creative model
        @JvmStatic
        fun register(mapping: IModelExtraMapping) {
            // The class itself, not an instance, is stored, so whatever reads the mapping receives
            // the type to build for that key.
            mapping.set("effect_text_on_img", TextOnImgAsset::class.java)
        }
    }

    /**
     * Compares every field in declaration order and returns false at the first difference; a
     * subclass instance passes the type check.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextOnImgAsset) return false

        if (effectId != other.effectId) return false
        if (parentEffectId != other.parentEffectId) return false
        if (nleModelJson != other.nleModelJson) return false
        if (originStyle != other.originStyle) return false
        if (parentEffectUnzipPath != other.parentEffectUnzipPath) return false
        if (newEffectId != other.newEffectId) return false
        // fontSize is a nullable Float, so this is a boxed equality check in which null equals
        // only null.
        if (fontSize != other.fontSize) return false
        if (applySource != other.applySource) return false

        return true
    }

    override fun hashCode(): Int {
        // Each nullable field adds 0 when null. For example, with every string and fontSize null
        // and applySource 3, each step gives 31 * 0 + 0 = 0, and the last line gives 3.
        var result = effectId?.hashCode() ?: 0
        result = 31 * result + (parentEffectId?.hashCode() ?: 0)
        result = 31 * result + (nleModelJson?.hashCode() ?: 0)
        result = 31 * result + (originStyle?.hashCode() ?: 0)
        result = 31 * result + (parentEffectUnzipPath?.hashCode() ?: 0)
        result = 31 * result + (newEffectId?.hashCode() ?: 0)
        result = 31 * result + (fontSize?.hashCode() ?: 0)
        result = 31 * result + applySource
        return result
    }

    override fun toString(): String {
        return "TextOnImgAsset(effectId=$effectId, parentEffectId=$parentEffectId, nleModelJson=$nleModelJson, originStyle=$originStyle, parentEffectUnzipPath=$parentEffectUnzipPath, newEffectId=$newEffectId, fontSize=$fontSize, applySource=$applySource)"
    }


}
