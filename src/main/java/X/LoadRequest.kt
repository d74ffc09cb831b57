package X

import com.bytedance.ies.bullet.kit.web.SSWebView

/**
 * One load of a URL (with its headers) into a web view, handed to a loader that loads it later.
 */
class LoadRequest(val view: SSWebView, val url: String?, val headers: Map<String, String>?) {
    fun load() {
        val target = url ?: return
        view.loadUrl(target, headers ?: emptyMap())
    }
}
