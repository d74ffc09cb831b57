/*
 * Holds the fields of one popup as read from JSON, with each property mapped to its key through
 * Gson's @SerializedName. It also gives the class value semantics: equals, hashCode and toString
 * all use the same nine properties.
 */
package com.ss.android.ugc.campaign.api.coin.fusion

import com.google.gson.annotations.SerializedName

class FlamePopup(
    @SerializedName("popup_key")
    val popupKey: String? = "",
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("sub_title")
    val subTitle: String? = "",
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("amount_type")
    val amountType: Int,
    @SerializedName("btn_type")
    val btnType: Int,
    @SerializedName("btn_schema")
    val btnSchema: String? = null,
    @SerializedName("btn_text")
    val btnText: String? = null,
    @SerializedName("lynx_schema")
    val lynxSchema: String? = ""
) {
    /**
     * Two popups are equal only when all nine properties match, checked in declaration order. The
     * nullable strings are compared with ==, so two nulls count as a match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlamePopup) return false

        if (popupKey != other.popupKey) return false
        if (title != other.title) return false
        if (subTitle != other.subTitle) return false
        if (amount != other.amount) return false
        if (amountType != other.amountType) return false
        if (btnType != other.btnType) return false
        if (btnSchema != other.btnSchema) return false
        if (btnText != other.btnText) return false
        if (lynxSchema != other.lynxSchema) return false

        return true
    }

    /**
     * Starts from popupKey and folds in each later property as 31 * result + value, where a null
     * string adds 0. For example, a popup whose strings are all null and whose three Ints are 0
     * hashes to 0.
     */
    override fun hashCode(): Int {
        var result = popupKey?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (subTitle?.hashCode() ?: 0)
        result = 31 * result + amount
        result = 31 * result + amountType
        result = 31 * result + btnType
        result = 31 * result + (btnSchema?.hashCode() ?: 0)
        result = 31 * result + (btnText?.hashCode() ?: 0)
        result = 31 * result + (lynxSchema?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every property, including nulls, in the same order that equals compares them.
     */
    override fun toString(): String {
        return "FlamePopup(popupKey=$popupKey, title=$title, subTitle=$subTitle, amount=$amount, amountType=$amountType, btnType=$btnType, btnSchema=$btnSchema, btnText=$btnText, lynxSchema=$lynxSchema)"
    }
}
