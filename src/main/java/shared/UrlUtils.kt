package shared

import android.net.Uri

/**
 * URL helpers: a query parameter of a URL, and whether a string is an http(s) URL with a host.
 */
object UrlUtils {
    /** The parameter's value, or null when the URL lacks it or is no hierarchical URL. */
    @JvmStatic
    fun getQueryParam(url: String?, key: String): String? {
        if (url.isNullOrEmpty()) return null
        return try {
            val uri = Uri.parse(url)
            if (uri.isOpaque) null else uri.getQueryParameter(key)
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun isValidUrl(url: String?): Boolean {
        if (url.isNullOrBlank()) return false
        val uri = Uri.parse(url)
        val scheme = uri.scheme?.lowercase()
        return (scheme == "http" || scheme == "https") && !uri.host.isNullOrEmpty()
    }
}
