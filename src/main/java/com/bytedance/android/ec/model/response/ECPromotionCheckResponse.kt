/*
 * Result of a promotion check, extending ECBaseResponse with an order URL, a skip style, a jump
 * destination, two check actions and optional add-cart, edit-cart and ultimate-buy parameters.
 * Gson fills these fields from their JSON keys. Equality, hashing and text output cover only these
 * eight fields, not those inherited from ECBaseResponse.
 */
package com.bytedance.android.ec.model.response

import X.ECBaseResponse
import X.EditCartParams
import X.AddCartParams
import X.UltimateBuyParams
import X.JumpDestination
import com.bytedance.android.ec.model.response.action.ECCheckAction
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ECPromotionCheckResponse : ECBaseResponse(), Serializable {
    @SerializedName("order_url")
    val orderUrl: String? = null
    @SerializedName("skip_style")
    val skipStyle = 0
    @SerializedName("jump_destination")
    val jumpDestination: JumpDestination? = null
    @SerializedName("action")
    val action: ECCheckAction? = null
    /**
     * Private but reachable through getDiffAction(), and still compared, hashed and printed.
     */
    @SerializedName("diff_action")
    private val diffAction: ECCheckAction? = null
    @SerializedName("add_cart_param")
    val addCartParam: AddCartParams? = null
    @SerializedName("edit_cart_param")
    val editCartParam: EditCartParams? = null
    @SerializedName("ultimate_buy")
    val ultimateBuy: UltimateBuyParams? = null
    fun getDiffAction(): ECCheckAction? {
        return diffAction
    }

    /**
     * A reference check comes first; after that, each of the eight fields must match by ==, which
     * defers to the nested types' equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ECPromotionCheckResponse) return false

        if (orderUrl != other.orderUrl) return false
        if (skipStyle != other.skipStyle) return false
        if (jumpDestination != other.jumpDestination) return false
        if (action != other.action) return false
        if (diffAction != other.diffAction) return false
        if (addCartParam != other.addCartParam) return false
        if (editCartParam != other.editCartParam) return false
        if (ultimateBuy != other.ultimateBuy) return false

        return true
    }

    /**
     * Combines the same eight fields in the order equals uses, with null counting as 0, so equal
     * objects hash alike. Example: all nulls and skipStyle 2 give 2, then six multiplications by
     * 31 give 1775007362.
     */
    override fun hashCode(): Int {
        var result = orderUrl?.hashCode() ?: 0
        result = 31 * result + skipStyle
        result = 31 * result + (jumpDestination?.hashCode() ?: 0)
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + (diffAction?.hashCode() ?: 0)
        result = 31 * result + (addCartParam?.hashCode() ?: 0)
        result = 31 * result + (editCartParam?.hashCode() ?: 0)
        result = 31 * result + (ultimateBuy?.hashCode() ?: 0)
        return result
    }

    /**
     * Some labels differ from property names (skip, addCartParams, editCartParams), so searches in
     * logs must use these labels.
     */
    override fun toString(): String {
        return "ECPromotionCheckResponse(orderUrl=$orderUrl, skip=$skipStyle, jumpDestination=$jumpDestination, action=$action, diffAction=$diffAction, addCartParams=$addCartParam, editCartParams=$editCartParam, ultimateBuy=$ultimateBuy)"
    }
}
