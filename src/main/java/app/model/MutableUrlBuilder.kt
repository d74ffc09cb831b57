/*
 * Builds a URL by collecting query parameters through addParam and appending them to the base URL,
 * encoded as UTF-8 with UrlEscaper, each time buildUrl or toString runs.
 */
package app.model

import com.bytedance.memoryx.StringBuilderCache

import java.util.HashMap

class MutableUrlBuilder(val baseUrl: String) {
    private val params: MutableMap<String, String> = HashMap()
    private val encoding = "UTF-8"

    override fun toString(): String {
        return buildUrl()
    }

    /**
     * Without params the base URL is returned untouched. Otherwise pairs are joined as key=value
     * with '&' in HashMap order and appended after '&' when the base already has a '?', or after
     * '?' otherwise, so base /feed with a=1 gives /feed?a=1; an empty base returns just the pairs.
     */
    fun buildUrl(): String {
        if (this.params.isEmpty()) {
            return baseUrl
        }
        val params: Map<String, String> = this.params
        val sb = StringBuilder()
        var paramString = ""
        if (params.keys.isNotEmpty()) {
            for (key in params.keys) {
                val field: Any? = UrlEscaper.encode(key, encoding)
                val value = params[key]
                val field2: Any? = if (value == null) "" else UrlEscaper.encode(value, encoding) ?: ""
                if (sb.isNotEmpty()) {
                    sb.append("&")
                }
                sb.append(field)
                sb.append("=")
                sb.append(field2)
            }
            paramString = sb.toString()
        }

        return if (baseUrl.isNotEmpty()) {
            if (baseUrl.indexOf('?') >= 0) {
                StringBuilderCache.release(StringBuilderCache.get()
                    .append(baseUrl)
                    .append('&')
                    .append(paramString))
            } else StringBuilderCache.release(StringBuilderCache.get()
                .append(baseUrl)
                .append('?')
                .append(paramString))
        } else paramString



    }

    /**
     * A repeated key replaces the earlier value, so each key appears only once in the built URL.
     */
    fun addParam(key: String, value: String) {
        this.params[key] = value
    }
}
