/*
 * Gson-mapped product card payload that is Serializable so it can be passed around whole. Every
 * field is nullable with a null default, so missing JSON keys leave nulls. The price stays a
 * String as the server sends it, and img reuses the video card's CoverUrl model.
 */
package com.ss.android.ugc.aweme.enterprise.messagecard.model.product

import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.aweme.enterprise.messagecard.model.video.enterchat.CoverUrl
import java.io.Serializable

data class ProductContent(
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("img")
        val img: CoverUrl? = null,
        @SerializedName("recommend_remark")
        val recommendRemark: String? = null,  //推荐理由
        @SerializedName("product_id")
        val productId: String? = null,
        @SerializedName("promotion_id")
        val promotionId: String? = null,
        @SerializedName("effective_min_price")
        val effectivePrice: String? = null,
        @SerializedName("schema")
        val schema: String? = null
) : Serializable
// 商品卡片数据结构
