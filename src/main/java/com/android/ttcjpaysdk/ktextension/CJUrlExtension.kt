package com.android.ttcjpaysdk.ktextension

import android.net.Uri

/**
 * The URL without the named query parameters; the other parameters keep their order and values. A
 * string that is no hierarchical URL is returned as is.
 */
fun String.removeQueryParameters(names: List<String>): String {
    val uri = Uri.parse(this)
    if (uri.isOpaque || uri.query == null) return this
    val builder = uri.buildUpon().clearQuery()
    for (name in uri.queryParameterNames) {
        if (name in names) continue
        for (value in uri.getQueryParameters(name)) {
            builder.appendQueryParameter(name, value)
        }
    }
    return builder.build().toString()
}
