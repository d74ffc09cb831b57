/*
 * Holds anchor extra fields that Gson fills from snake_case JSON keys.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor. Keys absent from the
 * JSON therefore keep these defaults (style_type -1, promotion_source and ab_test_version 0),
 * while an explicit JSON null still yields null.
 */
data class ECInstantAnchorExtra(
    @SerializedName("first_time") val firstTime: Int? = null,

        @SerializedName("tags") val tags: List<String>? = null,

        @SerializedName("style_type") val styleType: Int? = -1,

        @SerializedName("promotion_source") val promotionSource: Long? = 0,

        @SerializedName("promotion_id") val promotionId: String? = null,
        @SerializedName("product_id") val productId: String? = null,
        @SerializedName("sub_product_id") val subProductId: String? = null,

        /** shop_id */
        @SerializedName("shop_id") val shopId: String? = null,

        /** 输入框中的默认文案 */
        @SerializedName("comment_default_text") val commentDefaultText: String? = null,

        /** ab 测试版本号 */
        @SerializedName("ab_test_version") val abTestVersion: Int? = 0,
        /** 打包来源 */
    @SerializedName("pack_source") val packSource: String? = null,

    )
