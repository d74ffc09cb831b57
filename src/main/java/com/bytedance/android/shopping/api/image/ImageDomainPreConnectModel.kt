/*
 * Gson-mapped pre-connect setting: a nullable scene number plus an optional list of image domain
 * entries.
 */
package com.bytedance.android.shopping.api.image

import com.google.gson.annotations.SerializedName

data class ImageDomainPreConnectModel(
    @SerializedName("connect_scene") val connectScene: Int? = null,
    @SerializedName("support_image_domain_url") val supportImageDomainUrl: List<ImageDomainConfig>? = null // 图片cdn域名
)
