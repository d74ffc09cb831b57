/*
 * Appends URL-encoded query parameters from its params map to a base URL, or returns the base
 * unchanged when there are none.
 */
package app.model

import com.bytedance.memoryx.StringBuilderCache

import java.util.HashMap

class UrlBuilder2(val baseUrl: String) {
    private val params = HashMap<String, String>()
    private val encoding = "UTF-8"

    override fun toString(): String {
        return buildUrl()
    }

    /**
     * Each key and value is encoded as UTF-8 and joined as key=value with '&', in HashMap order,
     * so the order of parameters is not fixed. A base that already holds '?' gets '&' before the
     * new pairs, so a?x=1 with k=v gives a?x=1&k=v; an empty base returns only the pairs.
     */
    fun buildUrl(): String {
        if (this.params.isEmpty()) {
            return baseUrl
        }
        val params: MutableMap<String, String> = this.params
        val sb = StringBuilder()
        var paramString = ""
        if (!params.keys.isEmpty()) {
            for (key in params.keys) {
                val field: Any? = UrlEncoder.encode(key, this.encoding)
                val value = params[key]
                // A null value becomes an empty string, giving key= in the query.
                val field2: Any = if (value == null) "" else UrlEncoder.encode(value, this.encoding) ?: ""
                if (sb.length > 0) {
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


}
