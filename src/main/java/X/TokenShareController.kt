package X

import java.io.IOException

/**
 * Fetches the share token that a token-share dialog shows and copies. No file of the slice names
 * the token server, so a fetch fails as it does offline: the view is told it is loading, then of
 * the error. A cancelled controller (its dialog gone) tells the view nothing more.
 */
class TokenShareController(val view: TokenShareView) {

    /** The token text, once one is fetched; null until then. */
    var token: String? = null
        private set

    private var cancelled = false

    /** The text a share copies: the token. */
    fun getShareText(): String? = token

    fun fetchToken() {
        if (cancelled || !view.isViewValid()) return
        view.onLoading()
        onFetchFailed(IOException("no token server"))
    }

    private fun onFetchFailed(error: Throwable) {
        if (cancelled || !view.isViewValid()) return
        view.onLoadError(error)
    }

    fun cancel() {
        cancelled = true
    }
}
