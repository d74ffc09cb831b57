package X

import android.webkit.DownloadListener
import com.bytedance.ies.android.rifle.web.RifleDownloadPresenter
import com.bytedance.ies.bullet.kit.web.SSWebView

/**
 * A rifle web page's download listener: a download the page starts goes to its presenter, with the
 * page's current url as the referer and the url the page first asked for as the initial url.
 */
class WebDownloadListener(private val webView: SSWebView, private val presenter: RifleDownloadPresenter) : DownloadListener {
    override fun onDownloadStart(url: String, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
        presenter.downloadWithPermission(webView.context, url, webView.url, webView.originalUrl, userAgent)
    }
}
