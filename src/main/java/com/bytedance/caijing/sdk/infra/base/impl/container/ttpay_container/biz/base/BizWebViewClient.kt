/*
 * Acts as the WebViewClient for a business container and layers URL handling in up to three
 * stages. The first is a delegate client, taken from the business extension's global web config
 * service. The second is a UrlHandler check. The last is the security service's URL interceptor.
 * Two per-view flags, WebViewLancet and MultiPlatformLancet, decide which stages
 * shouldOverrideUrlLoading runs and whether the interceptor is reached at all. Request
 * interception goes only to the delegate and falls back to the Bullet superclass. As a
 * BizParamProvider, it also reads the "cj_biz" value and the schema data through SchemaHelper.
 */
package com.bytedance.caijing.sdk.infra.base.impl.container.ttpay_container.biz.base

import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.android.ttcjpaysdk.base.ktextension.ICJTag
import com.bytedance.android.anniex.base.container.IContainer
import com.bytedance.caijing.sdk.infra.base.api.plugin.container.biz.base.IBizExtension
import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory
import com.bytedance.ies.bullet.kit.web.export.BulletWebViewClient
import com.bytedance.ies.bullet.service.base.web.IWebResourceRequest
import com.bytedance.ies.bullet.service.schema.ISchemaData
import com.bytedance.ies.security.SecurityServiceImpl
import common.BizParamProvider
import common.LancetFlag
import common.LancetHelper
import common.SchemaHelper
import common.UrlHandler
import common.WebResourceRequestWrapper

class BizWebViewClient(
    private val contextProviderFactory: ContextProviderFactory,
    private val bizExtension: IBizExtension
) : BulletWebViewClient(), ICJTag, BizParamProvider {

    /**
     * Lazy builds the container context and the delegate at most once, on first use. A null result
     * is cached too, so later calls keep falling back to super without trying again.
     */
    private val delegate2: Lazy<WebViewClient?> = lazy {
        createDelegate(bizExtension)
    }

    /**
     * Gives null when the extension has no global config service or that service supplies no
     * client.
     */
    private fun createDelegate(biz: IBizExtension): WebViewClient? =
        SchemaHelper.createContainerContext(contextProviderFactory).let { biz.getWebGlobalConfigService(it)?.getWebViewClient(it) }

    override fun CJTag(): String {
        return "WebViewClient_${bizExtension.bizName}"
    }

    override fun getBizParam(data: ISchemaData): String? {
        return SchemaHelper.getBizParam(data, "cj_biz")
    }

    override fun getSchemaData(container: IContainer, factory: ContextProviderFactory): ISchemaData? {
        return SchemaHelper.getSchemaData(factory, container)
    }

    private fun delegateShouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // A missing delegate is logged each time and handled by the superclass.
        if (delegate2.value == null) {
            e("[shouldOverrideUrlLoading] bizWebViewClient is null")
            return super.shouldOverrideUrlLoading(
                view,
                url
            )
        }
        return delegate2.value?.shouldOverrideUrlLoading(view, url) ?: super.shouldOverrideUrlLoading(
            view,
            url
        )
    }


    override fun shouldInterceptRequest(
        view: WebView?,
        request: IWebResourceRequest?
    ): WebResourceResponse? {
        if (delegate2.value == null) {
            e("[shouldInterceptRequest] bizWebViewClient is null")
            return super.shouldInterceptRequest(view, request)
        }

        // The Bullet request is wrapped so it can be passed to the platform WebViewClient. A null
        // response from the delegate falls back to the superclass.
        return delegate2.value?.shouldInterceptRequest(
            view, WebResourceRequestWrapper(request)
        ) ?: super.shouldInterceptRequest(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // With WebViewLancet on, the result is final here. With MultiPlatformLancet also on, only
        // the delegate runs. Otherwise UrlHandler runs first and then the delegate. In both cases
        // the security interceptor is never consulted.
        if (LancetHelper.isEnabled(view, LancetFlag.WebViewLancet)) {
            if (LancetHelper.isEnabled(view, LancetFlag.MultiPlatformLancet)) {
                return delegateShouldOverrideUrlLoading(view, url)
            } else {
                if (UrlHandler.isHandled(view, url, this)) {
                    return true
                }
                return delegateShouldOverrideUrlLoading(view, url)
            }
        }

        // With WebViewLancet off, a false from the handlers falls through to the security
        // interceptor below. MultiPlatformLancet on skips UrlHandler, so for example a URL that
        // only UrlHandler would take reaches the interceptor instead.
        if (LancetHelper.isEnabled(view, LancetFlag.MultiPlatformLancet)) {
            if (delegateShouldOverrideUrlLoading(view, url)) {
                return true
            }
        } else {
            if (UrlHandler.isHandled(view, url, this)) {
                return true
            }
            if (delegateShouldOverrideUrlLoading(view, url)) {
                return true
            }
        }
        // Nothing handled the URL, so the security service decides.
        return try {
            SecurityServiceImpl.getInstance().getWebViewInterceptor()
                .interceptUrl(view, url)
        } catch (e: Throwable) {
            false
        }
    }
}
