package shared

import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The sec-link hook run before a web client's own URL handling: true when it takes the URL over.
 */
object SecLinkHandler {
    @JvmStatic
    fun handleSecLink(view: WebView?, url: String?, client: WebViewClient): Boolean {
        if (EnvFlags.isSecLinkDisabled()) return false
        return SecLinkChecker.INSTANCE.checkUrl(view, url)
    }
}
