package com.bytedance.android.ecom.slice.ext.template.gecko

import com.google.gson.annotations.SerializedName

/**
 * channel 的预加载、预渲染配置
 */
data class SlcGeckoChannelPreloadInfo(
        @SerializedName("preload") val templatePreloads: List<SlcTemplatePreloadInfo>? = null,

        @SerializedName("pre_render_fields_info_list")
        val preRenderFieldsInfoList: Map<String, List<Any>>? = null,

        @SerializedName("enable_pre_render") val enablePreRender: Boolean = false,
)
