package common

import android.webkit.WebView
import shared.SecLinkChecker

/**
 * The sec-link check a pay web client runs before its own URL handling: true when the security
 * service takes the URL over (a risky link), so the client loads nothing.
 */
object UrlHandler {
    @JvmStatic
    fun isHandled(view: WebView?, url: String?, provider: BizParamProvider): Boolean =
        SecLinkChecker.INSTANCE.checkUrl(view, url)
}
