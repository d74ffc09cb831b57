/*
 * One animation block made of an image model list and a string parameter map, with value equality
 * so that lists of blocks inside PromotionBargainAnimation compare by content.
 */
package com.bytedance.android.ec.model.response

import com.bytedance.android.ec.model.ECUrlModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PromotionBargainAnimationBlock : Serializable {
    @SerializedName("image_list")
    val imageList: List<ECUrlModel>? = null

    @SerializedName("block_param")
    val blockParam: Map<String, String>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromotionBargainAnimationBlock) return false

        if (imageList != other.imageList) return false
        if (blockParam != other.blockParam) return false

        return true
    }

    /**
     * Hashes imageList, then blockParam, the same fields equals compares; e.g. both null gives
     * 31*0+0 = 0.
     */
    override fun hashCode(): Int {
        var result = imageList?.hashCode() ?: 0
        result = 31 * result + (blockParam?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PromotionBargainAnimationBlock(imageList=$imageList, blockParam=$blockParam)"
    }


}
