/*
 * Lifecycle hooks for a Wx pay H5 container page. On creation they log a start event with the
 * merchant and app ids from the passed host info. On every resume after the first, and on back
 * press, they set result code 0, and a later resume also closes the container.
 */
package com.android.ttcjpaysdk.base.h5.anniexbiz.wx

import X.CJLogTracker
import X.CJPayHostInfo
import X.CJPayHostInfoConverter
import X.CookieProvider

import android.content.Context

import com.android.ttcjpaysdk.base.ktextension.ICJTag
import com.android.ttcjpaysdk.base.ktextension.ifNullOrBlank
import com.android.ttcjpaysdk.base.ktextension.toJsonObject
import com.bytedance.caijing.sdk.infra.base.api.plugin.container.biz.base.ContainerContext
import com.bytedance.caijing.sdk.infra.base.api.plugin.container.biz.extension.IPageLifecycle

import java.util.concurrent.atomic.AtomicBoolean

class WxPayPageLifecycle(val containerContext: ContainerContext) : IPageLifecycle, ICJTag {

    // 首次 resume 不处理，之后的 resume 关闭页面
    private val resumeGuard = AtomicBoolean(true)

    override fun onBackPressClick() {
        CJLogTracker.getInstance().setResultCode(0)
    }

    /**
     * Host info comes from the cjpay_host_info query parameter, or from DefaultHostInfo serialized
     * to JSON when that parameter is missing or blank. A missing merchantId or appId becomes an
     * empty string.
     */
    override fun onPageCreate() {
        val hostInfo = containerContext.getParamFromCJQuery("cjpay_host_info")
            .ifNullOrBlank { DefaultHostInfo().toJsonStr() }
            .toJsonObject()

        val applicationContext: Context? = CJPayHostInfo.applicationContext
        val cjPayHostInfo = CJPayHostInfoConverter.fromJson(hostInfo)

        val params = CookieProvider.getCommonParams(
            cjPayHostInfo.merchantId ?: "",
            cjPayHostInfo.appId ?: ""
        )

        CJLogTracker.getInstance()
            .onEvent(
                "wallet_rd_wx_h5pay_webview_start",
                params
            )
    }

    override fun onPageResume() {
        // getAndSet(false) returns true only on the first call, so the first resume is skipped and
        // each later one closes the page.
        if (resumeGuard.getAndSet(false).not()) {
            if (containerContext.activity == null) {
                e("[shouldOverrideUrlLoading] activity is null")
            }
            CJLogTracker.getInstance().setResultCode(0)
            // The container is closed even when the activity is null; that case is only logged.
            containerContext.container?.close()
        }
    }

    override fun CJTag(): String = "WxPayPageLifecycle"
}
