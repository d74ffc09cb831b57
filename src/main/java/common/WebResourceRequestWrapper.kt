/*
 * Adapts a possibly null bullet request to the platform's WebResourceRequest, answering each
 * getter from that request or, when it is absent, with a neutral default.
 */
package common

import android.net.Uri
import android.webkit.WebResourceRequest
import com.bytedance.ies.bullet.service.base.web.IWebResourceRequest

/**
 * A bullet web resource request as the platform's WebResourceRequest, for a plain WebViewClient.
 */
class WebResourceRequestWrapper(private val request: IWebResourceRequest?) : WebResourceRequest {
    override fun getUrl(): Uri = request?.url ?: Uri.EMPTY

    override fun isForMainFrame(): Boolean = request?.isForMainFrame ?: false

    override fun isRedirect(): Boolean = request?.isRedirect ?: false

    override fun hasGesture(): Boolean = request?.hasGesture() ?: false

    /**
     * A null request, or one whose method is null, reads as a GET.
     */
    override fun getMethod(): String = request?.method ?: "GET"

    override fun getRequestHeaders(): Map<String, String> = request?.requestHeaders ?: emptyMap()
}
