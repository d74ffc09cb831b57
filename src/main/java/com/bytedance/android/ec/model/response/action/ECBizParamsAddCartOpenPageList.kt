/*
 * Describes an add-to-cart action tied to opening a page list, with toasts, source, an order flag,
 * the goods model and extra info.
 */
package com.bytedance.android.ec.model.response.action

import com.bytedance.android.ec.model.promotion.ECBaseUIPromotion
import com.google.gson.annotations.SerializedName

/**
 * Defaults survive missing keys, with hide_default_toast true, add_cart_from empty and the order
 * flag false; Gson skips the transient btmModel.
 */
data class ECBizParamsAddCartOpenPageList(
    @SerializedName("success_toast")
    val successToast: String? = null,
    @SerializedName("failure_toast")
    val failureToast: String? = null,
    @SerializedName("hide_default_toast")
    val needHideDefaultToast: Boolean = true,
    @SerializedName("add_cart_from")
    val addCartFrom: String? = "",
    @SerializedName("order_to_add_cart")
    val orderToAddCart: Boolean = false,
    @SerializedName("goods_model")
    var promotion: ECBaseUIPromotion? = null,
    @SerializedName("extra_info")
    var extraInfo: Map<String, String>? = null,
    @Transient
    val btmModel: Any? = null
)
