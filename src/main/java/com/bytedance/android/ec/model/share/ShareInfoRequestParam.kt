package com.bytedance.android.ec.model.share

// 分享信息请求参数
data class ShareInfoRequestParam(
    val orderId: Long? = null,
    val productId: Long? = null,
    val content: String? = null,
    val rankShop: Long? = null,
    val rankLogistic: Long? = null,
    val rankGood: Long? = null,
    val customChoiceTitle: String? = null,
    val customChoiceOption: String? = null,
    val price: Long? = null,
    val sales: Long? = null,
    val imageUrl: String? = null
)
