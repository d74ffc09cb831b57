@file:JvmName("CJSchemaExtensionKt")

package com.android.ttcjpaysdk.ktextension

import android.net.Uri

/** The value of key in this schema's query, or null when the schema has none or is not a URI. */
fun String?.getQueryParameter(key: String): String? {
    if (this.isNullOrBlank()) return null
    return try {
        Uri.parse(this).getQueryParameter(key)
    } catch (e: Exception) {
        null
    }
}
