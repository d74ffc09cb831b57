/*
 * A price held as a nullable Long with an optional suffix string, compared by value.
 */
package com.bytedance.android.ec.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PromotionBargainFlipPrice : Serializable {

    @SerializedName("price")
    val price: Long? = null

    @SerializedName("suffix")
    val suffix: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromotionBargainFlipPrice) return false

        // On Long?, != calls equals, so two boxed prices of the same amount match even when they
        // are different objects.
        if (price != other.price) return false
        if (suffix != other.suffix) return false

        return true
    }

    override fun hashCode(): Int {
        // Long.hashCode folds the high and low 32 bits; e.g. price 5 with a null suffix gives
        // 31*5+0 = 155.
        var result = price?.hashCode() ?: 0
        result = 31 * result + (suffix?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PromotionBargainFlipPrice(price=$price, suffix=$suffix)"
    }


}
