/*
 * Auction state for one SKU, read from JSON through Gson names: price and its label, status,
 * button text, landing link, end time, ids, a status icon and the current user's info nested as
 * ECAuctionCurrentUserInfo. Every parameter has a default, so Kotlin also emits a no-arg
 * constructor. Most fields are var, so the object can be updated in place.
 */
package com.bytedance.android.ec.model.response

import com.bytedance.android.ec.model.ECUrlModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 拍卖信息
 */
data class ECAuctionInfo(
    @SerializedName("price")
    var price: Long = 0L,  // 商品sku价格
    @SerializedName("price_label")
    var priceLabel: String? = null,  // 商品sku价格描述
    @SerializedName("status")
    var status: Long = 0L,  // 拍卖状态
    @SerializedName("button_label")
    var buttonLabel: String? = null,  // 按钮文案
    @SerializedName("jump_url")
    val jumpUrl: String? = null,  // 落地页链接
    @SerializedName("current_user_info")
    var currentUserInfo: ECAuctionCurrentUserInfo? = null,  // 当前用户信息
    @SerializedName("auction_id")
    val auctionId: Long = 0L,  // 竞拍活动ID
    @SerializedName("end_time")
    var endTime: Long = 0L,  // 活动的结束时间
    @SerializedName("biz_id")
    val bizId: Long? = null,  // bizID
    @SerializedName("status_icon")
    val statusIcon: ECUrlModel? = null
) : Serializable {
    /**
     * Declares no members; it gives ECAuctionInfo.Companion as a receiver for extension functions.
     */
    companion object
}
