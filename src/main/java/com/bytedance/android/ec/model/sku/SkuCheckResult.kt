package com.bytedance.android.ec.model.sku

import java.io.Serializable

// 当前选择的 sku 和个数
data class SkuCheckResult(
    // 选定sku的ID
    val selectedSkuId: String,
    // 选中的名称列表
    val checkedNameList: List<String>,
    // 选定sku的个数
    val count: Long,
    // 选购完成后的sku展示价格
    val skuChosenPrice: String? = null,
    // 超市SKU参数
    val supermarketPopExtraParams: Map<String, Any>? = null
) : Serializable
