/*
 * Holds the outcome of one template load: the parsed root, or null on failure, along with timing,
 * error details, the resource source and debug-only fields. copyAsFallback reproduces a result
 * with only the fallback flag set.
 */
package com.bytedance.android.ecom.slice.ext.template.gecko

import com.bytedance.android.ecom.arch.slice.render.SlcElement

/**
 * 去渲染模块加载模板
 */
data class SlcTemplateLoadResult(
    val rootElement: SlcElement?,
    // 兜底逻辑
    val fallback: Boolean = false,
    val loadDuration: Long = 0,
    val errorCode: Int = 0,
    val geckoErrorMsg: String? = null,
    val resourceSource: String? = null,
    val fetcherSequence: String? = null,
    val content: String? = null,
) {

    companion object {
        /**
         * Lets Java call copyAsFallback as a static method; every field except fallback is copied
         * as is.
         */
        @JvmStatic
        fun copyAsFallback(result: SlcTemplateLoadResult) = SlcTemplateLoadResult(
                result.rootElement,
                true,
                result.loadDuration,
                result.errorCode,
                result.geckoErrorMsg,
                result.resourceSource,
                result.fetcherSequence,
                result.content,
        )
    }
}
