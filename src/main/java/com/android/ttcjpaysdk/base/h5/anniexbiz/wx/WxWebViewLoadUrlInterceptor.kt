/*
 * Leaves loaded URLs unchanged and adds a Referer header taken from the container's wx_pay_referer
 * query parameter.
 */
package com.android.ttcjpaysdk.base.h5.anniexbiz.wx

import com.android.ttcjpaysdk.base.ktextension.ICJTag
import com.bytedance.caijing.sdk.infra.base.api.plugin.container.biz.base.ContainerContext
import com.bytedance.caijing.sdk.infra.base.api.plugin.container.biz.extension.IWebViewLoadUrlInterceptor

class WxWebViewLoadUrlInterceptor(@JvmField val containerContext: ContainerContext) :
        IWebViewLoadUrlInterceptor, ICJTag {

    override fun CJTag(): String = "WxWebViewLoadUrlInterceptor"

    override fun overrideLoadUrl(url: String): String {
        return url
    }

    override fun overrideHeaders(headers: MutableMap<String, String>): MutableMap<String, String> {
        // A missing parameter becomes an empty string and is still written as Referer, replacing
        // any existing value; a blank value is only logged.
        val referer = containerContext.getParamFromCJQuery("wx_pay_referer") ?: ""
        if (referer.isBlank()) {
            e("[overrideHeaders] wx_pay_referer is blank")
        }
        i("[overrideHeaders] referer=$referer")
        return headers.apply {
            put("Referer", referer)
        }
    }
}
