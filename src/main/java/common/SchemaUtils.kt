package common

import android.net.Uri

/** Adds query parameters to a schema. */
object SchemaUtils {
    /** [url] with each of [params] added as a query parameter; a pair without a value is left out. */
    @JvmStatic
    fun appendQueryParams(url: String, params: List<Pair<String, String?>>): String {
        val builder = Uri.parse(url).buildUpon()
        params.forEach { (key, value) -> if (value != null) builder.appendQueryParameter(key, value) }
        return builder.build().toString()
    }

    /** [url] with [params] added (as [appendQueryParams]). */
    @JvmStatic
    fun appendParams(url: String, params: List<Pair<String, String?>>): String = appendQueryParams(url, params)
}
