// Stand-in for the maker's commerce base library (com.bytedance.commerce.base.util.SchemaUtil),
// which no registry serves: adds query params to a schema or URL.
package com.bytedance.commerce.base.util

import android.net.Uri

object SchemaUtil {
    /**
     * [url] with each of [params] set as a query param (replacing one of the same name); a param
     * without a value is left out. Null when [url] is not a URI that takes a query.
     */
    @JvmStatic
    fun appendOrSetParams(url: String?, params: Map<String, Any?>?): String? {
        if (url.isNullOrEmpty()) return null
        return try {
            val uri = Uri.parse(url)
            if (uri.isOpaque) return null
            val given = params.orEmpty().filterValues { it != null }
            val builder = uri.buildUpon().clearQuery()
            uri.queryParameterNames.filter { it !in given }.forEach { name ->
                uri.getQueryParameters(name).forEach { builder.appendQueryParameter(name, it) }
            }
            given.forEach { (key, value) -> builder.appendQueryParameter(key, value.toString()) }
            builder.build().toString()
        } catch (e: Exception) {
            null
        }
    }
}
