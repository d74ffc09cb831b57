package shared

import android.net.Uri
import android.os.Bundle

/** Url helpers of the enterprise (business account) routes. */
object EnterpriseRouteUtils {
    /** A url that names a scheme and something after it, such as aweme://webview or https://host/path. */
    @JvmStatic
    fun isValidUrl(url: String?): Boolean {
        if (url.isNullOrBlank()) return false
        val uri = Uri.parse(url)
        return !uri.scheme.isNullOrEmpty() && !uri.schemeSpecificPart.isNullOrEmpty()
    }

    /** url with each of params' entries added as a query parameter (its value as text). */
    @JvmStatic
    fun fillParams(params: Bundle, url: String): String {
        if (params.isEmpty) return url
        val builder = Uri.parse(url).buildUpon()
        for (key in params.keySet()) {
            builder.appendQueryParameter(key, params.get(key)?.toString())
        }
        return builder.build().toString()
    }
}
