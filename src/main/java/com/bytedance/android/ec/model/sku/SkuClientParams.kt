/*
 * Gson-mapped, Serializable settings that prepare a SKU selection view: the default spec IDs, SKU
 * and count, the detail page schema path, a SKU session ID, the mask colour and alpha, the
 * add-to-cart toast style and the half-screen mode.
 */
package com.bytedance.android.ec.model.sku

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor; keys missing from
 * the JSON keep these defaults, such as a count of 1 and false for the two flags.
 */
data class SkuClientParams(
    // 默认选中的规格id
    @SerializedName("default_spec_id")
    val defaultSpecId: List<String>? = null,

    // 默认选中sku
    @SerializedName("default_sku_id")
    val defaultSkuId: String? = null,

    // 默认数量
    @SerializedName("default_count")
    val defaultCount: Long = 1L,

    // 售期类型
    @SerializedName("hot_sale_type")
    val hotSaleType: Int? = null,

    // 详情页的schema路径
    @SerializedName("detail_url")
    val detailUrl: String? = null,

    // 是否滚动到分期
    @SerializedName("scroll_to_installment")
    val scrollToInstallment: Boolean? = false,

    // sku会话id
    @SerializedName("sku_session_id")
    val skuSessionId: String? = null,

    @SerializedName("force_yata_sku")
    val forceYataSku: Int? = null,

    @SerializedName("create_new_activity")
    val createNewActivity: Boolean? = false,

    @SerializedName("mask_background_color")
    val maskBackgroundColor: String? = null,

    // 透明度
    @SerializedName("mask_alpha")
    val maskAlpha: Float? = null,

    // 加购成功toast样式
    @SerializedName("add_cart_toast_type")
    val standardAddCartToastType: Int? = null,

    // 是否分屏半屏模式
    @SerializedName("split_screen_half_mode")
    val splitScreenHalfMode: Boolean? = null,
): Serializable
