/*
 * Serializable Gson model bundling a bargain price object, an animation and a related-info string;
 * equality and hashing depend on all three.
 */
package com.bytedance.android.ec.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class InstantBargainSuccess : Serializable {

    @SerializedName("price")
    val price: PromotionBargainPrice? = null

    /**
     * Unlike price, this field and relatedInfo are mutable after parsing, and changing them alters
     * equals and hashCode, so an instance used as a hash key must not be modified.
     */
    @SerializedName("animation")
    var animation: PromotionBargainAnimation? = null

    @SerializedName("related_info")
    var relatedInfo: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InstantBargainSuccess) return false

        if (price != other.price) return false
        if (animation != other.animation) return false
        if (relatedInfo != other.relatedInfo) return false

        return true
    }

    override fun hashCode(): Int {
        var result = price?.hashCode() ?: 0
        result = 31 * result + (animation?.hashCode() ?: 0)
        result = 31 * result + (relatedInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "InstantBargainSuccess(price=$price, animation=$animation, relatedInfo=$relatedInfo)"
    }


}
