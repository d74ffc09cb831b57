/*
 * Animation description holding a frame image model and an ordered list of top blocks, compared
 * and hashed by both fields.
 */
package com.bytedance.android.ec.model.response

import com.bytedance.android.ec.model.ECUrlModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PromotionBargainAnimation : Serializable {

    @SerializedName("frame")
    val frame: ECUrlModel? = null

    @SerializedName("card_top")
    val cardTop: List<PromotionBargainAnimationBlock>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromotionBargainAnimation) return false

        if (frame != other.frame) return false
        // List equality is element-wise and order-sensitive and relies on
        // PromotionBargainAnimationBlock.equals, so the same blocks in another order are not
        // equal.
        if (cardTop != other.cardTop) return false

        return true
    }

    override fun hashCode(): Int {
        var result = frame?.hashCode() ?: 0
        result = 31 * result + (cardTop?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PromotionBargainAnimation(frame=$frame, cardTop=$cardTop)"
    }


}
