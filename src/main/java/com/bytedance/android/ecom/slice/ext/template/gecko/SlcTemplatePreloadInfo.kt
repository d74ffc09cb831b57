package com.bytedance.android.ecom.slice.ext.template.gecko

import com.google.gson.annotations.SerializedName

/**
 * 模板预加载信息
 */
class SlcTemplatePreloadInfo(
    @SerializedName("name") val templateName: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("num") val num: Int = 0
)
