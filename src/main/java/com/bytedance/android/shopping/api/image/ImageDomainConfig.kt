package com.bytedance.android.shopping.api.image

import com.google.gson.annotations.SerializedName

/**
 * 单个domain config
 */
data class ImageDomainConfig(
    @SerializedName("domain_url") val domainUrl: String? = null,
    @SerializedName("interval") val interval: Long? = null
)
