/*
 * Answers a web request from local resources: a response, or null to let the request go out.
 */
package app.model

import android.webkit.WebResourceResponse

interface ResourceInterceptor {
    fun intercept(url: String?): WebResourceResponse?
}
