/*
 * Carries the result of adding to a shop cart; only items, addCartNextSchema, cartId and toastBar
 * are kept as readable properties.
 */
package com.bytedance.android.ec.model.event

import X.ShopCartAddMode
import X.ShopCartAddSource

import org.json.JSONObject

class PdpAddShopCartSuccessEvent(
    source: ShopCartAddSource,
    count: Int,
    title: String?,
    subtitle: String?,
    val items: List<Any>? = null,
    showToast: Boolean,
    mode: ShopCartAddMode,
    showDialog: Boolean,
    extra: Int?,
    isSuccess: Boolean,
    val addCartNextSchema: String? = null,
    val cartId: String? = null,
    val toastBar: JSONObject? = null,
)
