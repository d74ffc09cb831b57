/*
 * Response that extends ECBaseResponse and adds only the nested bargain success object.
 */
package com.bytedance.android.ec.model.response

import base.ECBaseResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class LivePromotionBargainResponse : ECBaseResponse(), Serializable {

    /**
     * 成功（包裹在bargain_success字段中）
     */
    @SerializedName("bargain_success")
    val bargainSuccess: InstantBargainSuccess? = null

    /**
     * Only bargainSuccess is compared and hashed, and super.equals is not called, so two responses
     * that differ only in inherited fields are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LivePromotionBargainResponse) return false

        if (bargainSuccess != other.bargainSuccess) return false

        return true
    }

    override fun hashCode(): Int {
        return bargainSuccess?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "LivePromotionBargainResponse(bargainSuccess=$bargainSuccess)"
    }


}
