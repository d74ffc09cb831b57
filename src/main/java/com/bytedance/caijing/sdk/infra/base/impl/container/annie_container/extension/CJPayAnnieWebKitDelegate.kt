/*
 * Decides from the container's schema URI whether a web view URL load is taken over, and then runs
 * it either through a JS worker loader or as a form POST. Both overrides read the same schema URI
 * from providerFactory: the container's current URI first, then a registered SchemaUriHolder. The
 * POST body comes from post_form_data or from post_form_fields. When cj_ttnet_post=1 it is sent
 * through TTNetService, and otherwise through view.postUrl.
 */
package com.bytedance.caijing.sdk.infra.base.impl.container.annie_container.extension

import X.FormValueEncoder
import X.JsWorkerLoader
import X.JsWorkerUtils
import X.LoadRequest
import X.PostCallback
import X.RequestHeader
import X.SchemaUriHolder

import com.android.ttcjpaysdk.base.ktextension.ICJTag
import com.android.ttcjpaysdk.ktextension.removeQueryParameters
import com.bytedance.caijing.sdk.infra.base.api.ttnet.TTNetService
import com.bytedance.caijing.sdk.infra.base.core.di.CJServiceManager
import com.bytedance.ies.bullet.core.BulletContext
import com.bytedance.ies.bullet.core.container.IBulletContainer
import com.bytedance.ies.bullet.kit.web.SSWebView
import com.bytedance.ies.bullet.kit.web.impl.DefaultWebKitDelegate
import com.bytedance.ies.bullet.service.webkit.WebKitService

import java.net.URLDecoder

class CJPayAnnieWebKitDelegate(service: WebKitService) : DefaultWebKitDelegate(service), ICJTag {
    /**
     * Returns true only when the schema asks for POST or a JS worker. Any exception or a missing
     * providerFactory yields false.
     */
    override fun isDelegateLoadUrl(url: String?): Boolean {
        return runCatching {
            if (providerFactory == null) return@runCatching false
            val schemaUri = providerFactory?.provideInstance(IBulletContainer::class.java)?.currentUri
                ?: providerFactory?.provideInstance(SchemaUriHolder::class.java)?.uri
            i("schema: $schemaUri")
            schemaUri?.getQueryParameter("open_method") == "post" || JsWorkerUtils.isJsWorkerUri(schemaUri)
        }.getOrElse { false }
    }

    override fun delegateLoadUrl(view: SSWebView, url: String?, headers: Map<String, String>?) {
        // Failures, including a null providerFactory, are logged and the URL is then loaded
        // directly by the view.
        runCatching {
            val schemaUri = providerFactory!!.provideInstance(IBulletContainer::class.java)?.currentUri
                ?: providerFactory!!.provideInstance(SchemaUriHolder::class.java)?.uri
            i("delegateLoadUrl: schemaUri=${schemaUri?.toString()}")
            val bulletContext = providerFactory!!.provideInstance(BulletContext::class.java)
            val loader = bulletContext?.context
            // The JS worker check runs before open_method, so a worker URI with open_method=post
            // still uses the worker. If neither condition holds, nothing is loaded here.
            if (JsWorkerUtils.isJsWorkerUri(schemaUri)) {
                i("useJSWorker")
                val jsLoader = JsWorkerLoader(schemaUri, loader, LoadRequest(view, url, headers))
                // Registers the loader in providerFactory under the JsWorkerLoader class before it
                // starts loading.
                providerFactory!!.registerHolder(JsWorkerLoader::class.java, jsLoader)
                jsLoader.load()
            } else if (schemaUri?.getQueryParameter("open_method") == "post") {
                val formEncoder = FormValueEncoder()
                // A missing post_form_data decodes to an empty string, which triggers the
                // field-name fallback below.
                var formData = URLDecoder.decode(schemaUri.getQueryParameter("post_form_data").orEmpty())
                    ?: ""
                
                // Without explicit form data, build it from the listed field names
                if (formData.isBlank()) {
                    // For post_form_fields=a,b the body becomes "a=<encoded a>&b=<encoded b>",
                    // where each value is formEncoder applied to the field name.
                    formData = schemaUri.getQueryParameter("post_form_fields")?.split(",")?.map {
                        "${it}=${formEncoder.invoke(it)}"
                    }?.joinToString("&") ?: ""
                }

                view.settings.useWideViewPort = true
                view.settings.loadWithOverviewMode = true
                // A null url becomes an empty string before these container parameters are
                // stripped.
                val cleanUrl = (url ?: "").removeQueryParameters(
                    listOf(
                        "post_form_data", "return_url", "bank_sign", "bank_name",
                        "enable_font_scale", "back_hook_action", "broadcast_dom_content_loaded",
                        "cj_native_open_time", "height_percent", "container_bg_color", "bid", "type",
                        "cj_gecko_cache"
                    )
                )

                if(schemaUri.getQueryParameter("cj_ttnet_post") == "1") {
                    // User-Agent is inserted first, so a User-Agent in the caller's headers
                    // replaces the web view's.
                    val tempHeaders = mutableMapOf("User-Agent" to view.settings.userAgentString).apply {
                        putAll(headers ?: emptyMap())
                    }.toMap()
                    val service = CJServiceManager.getService(TTNetService::class.java)
                    // The result goes to PostCallback with the view and both URLs. Nothing is sent
                    // if TTNetService is not registered.
                    service?.postJsonTTNet(cleanUrl,
                        null, tempHeaders, formData, 5 * 1024 * 1024, PostCallback(this, view, cleanUrl, url, headers));
                } else {
                    // No headers are passed on this path, so the caller's headers are dropped.
                    view.postUrl(cleanUrl, formData.toByteArray(), *emptyArray<RequestHeader>())
                }
            }
        }.onFailure {
            i("delegateLoadUrl failed: ${it.message}")
            if (url != null) {
                if (headers != null) view.loadUrl(url, headers) else view.loadUrl(url)
            }
        }
    }

    override fun CJTag(): String {
        return "CJPayAnnieWebKitDelegate"
    }
}
