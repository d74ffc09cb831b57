package X

import android.net.Uri

/** Checks and reads the URLs of pages and templates. */
object UrlUtils {

    /** Whether [url] is a usable URL: a non-blank string with a scheme and a host (or a path). */
    @JvmStatic
    fun isValid(url: Any?): Boolean {
        val text = (url as? String)?.trim()
        if (text.isNullOrEmpty()) {
            return false
        }
        val uri = try {
            Uri.parse(text)
        } catch (e: Exception) {
            return false
        }
        return !uri.scheme.isNullOrEmpty() && (!uri.host.isNullOrEmpty() || !uri.path.isNullOrEmpty())
    }

    /** The value of the query parameter [name] in [url], or null (no URL, not hierarchical, no such parameter). */
    @JvmStatic
    fun getQueryParameter(url: String?, name: String): String? {
        if (url.isNullOrEmpty()) {
            return null
        }
        return try {
            Uri.parse(url).getQueryParameter(name)
        } catch (e: Exception) {
            null
        }
    }
}
