package com.bytedance.ies.bullet.kit.web.impl

import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory
import com.bytedance.ies.bullet.kit.web.SSWebView
import com.bytedance.ies.bullet.service.webkit.WebKitService

/**
 * Loads a web page session's URLs into its web view. A subclass may take a URL over
 * (isDelegateLoadUrl) and load it its own way (delegateLoadUrl); every other URL is loaded as is.
 */
open class DefaultWebKitDelegate(val service: WebKitService) {
    /** The page session's objects; set by the kit when it makes the delegate. */
    var providerFactory: ContextProviderFactory? = null

    open fun isDelegateLoadUrl(url: String?): Boolean = false

    open fun delegateLoadUrl(view: SSWebView, url: String?, headers: Map<String, String>?) {
    }

    fun loadUrl(view: SSWebView, url: String, headers: Map<String, String>?) {
        if (isDelegateLoadUrl(url)) {
            delegateLoadUrl(view, url, headers)
        } else {
            view.loadUrl(url, headers ?: emptyMap())
        }
    }
}
