package X

import com.android.ttcjpaysdk.base.ktextension.ICJTag
import com.bytedance.caijing.sdk.infra.base.api.ttnet.ITTNetCallback
import com.bytedance.caijing.sdk.infra.base.api.ttnet.TTNetResponse
import com.bytedance.ies.bullet.kit.web.SSWebView

/**
 * Shows the answer of a bank page's form post sent over TTNet: the response page is loaded into the
 * web view under the posted URL. A failed post loads the original URL instead.
 */
class PostCallback(
    private val tag: ICJTag,
    private val view: SSWebView,
    private val cleanUrl: String,
    private val url: String?,
    private val headers: Map<String, String>?
) : ITTNetCallback {
    override fun onSuccess(response: TTNetResponse) {
        val body = response.bodyStream?.use { it.readBytes().toString(Charsets.UTF_8) }.orEmpty()
        tag.i("post success: ${response.httpCode}")
        view.post {
            view.loadDataWithBaseURL(response.finalUrl ?: cleanUrl, body, "text/html", "utf-8", cleanUrl)
        }
    }

    override fun onFailure(response: TTNetResponse?, throwable: Throwable?) {
        tag.e("post failed: ${response?.errorCode}", throwable)
        val target = url ?: return
        view.post { view.loadUrl(target, headers ?: emptyMap()) }
    }
}
