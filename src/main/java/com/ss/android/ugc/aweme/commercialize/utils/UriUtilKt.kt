/*
 * Extension helpers that edit a Uri's query string by removing, appending or replacing a
 * parameter, or by merging JSON into one. Each edit clears the query and re-appends the kept pairs
 * in the order queryParameterNames gives them, so repeated values of other names survive. Append
 * and merge defer to replaceQueryParameter when the key already exists.
 */
package com.ss.android.ugc.aweme.commercialize.utils

import android.net.Uri
import android.text.TextUtils
import com.bytedance.aweme.coffee.json.JSONTokenerGetter
import org.json.JSONObject
import proxy.JsonObjectProxy

fun String.isEcGoodsDetailUrl(): Boolean = contains("ec_goods_detail")


fun Uri.removeQueryParameter(key: String): Uri {
    // Opaque uris such as mailto: have no query to parse, so they come back unchanged.
    if (!isHierarchical) {
        return this
    }

    val builder = buildUpon().clearQuery()
    queryParameterNames
        .filter { it != key }
        .forEach { name ->
            getQueryParameters(name).forEach { value ->
                builder.appendQueryParameter(name, value)
            }
        }

    val newUri: Uri = builder.build()
    return newUri
}


fun Uri.appendOrReplaceQueryParameter(key: String, value: String?): Uri? {
    // A null or empty value leaves the uri as it is.
    if (TextUtils.isEmpty(value)) return this
    if (queryParameterNames.contains(key)) {
        return replaceQueryParameter(key, value)
    }
    return buildUpon().appendQueryParameter(key, value).build()
}

fun Uri?.replaceQueryParameter(key: String?, value: String?): Uri? {
    if (TextUtils.isEmpty(key)) return this
    var newUri = this
    // A null uri, or one whose string is empty, is returned untouched.
    if (newUri != null && !TextUtils.isEmpty(newUri.toString())) {
        val builder = newUri.buildUpon()
        builder.clearQuery()
        for (name in newUri.queryParameterNames) {
            if (!TextUtils.equals(name, key)) {
                for (tmpValue in newUri.getQueryParameters(name)) {
                    builder.appendQueryParameter(name, tmpValue)
                }
            } else {
                // Every value of the key collapses into one pair, so a=1&a=2 with value 3 becomes
                // a=3.
                builder.appendQueryParameter(name, value)
            }
        }
        newUri = builder.build()
    }
    return newUri
}

/**
 * Merges the JSON objects held by the existing [key] parameters with the JSON in [value];
 * keys from [value] win. Invalid JSON leaves the uri unchanged.
 */
fun Uri.mergeJsonQueryParameter(key: String, value: String?): Uri? {
    if (TextUtils.isEmpty(value)) return this
    if (queryParameterNames.contains(key)) {
        val queryParameters = getQueryParameters(key)
        return try {
            val inputObj = JSONObject(JSONTokenerGetter.get(value))
            val oldObj = JSONObject()
            // Each existing value must parse as a JSON object, and a later value overwrites an
            // earlier one's keys.
            for (tmpValue in queryParameters!!) {
                val tmpObj = JSONObject(JSONTokenerGetter.get(tmpValue))
                for (tmpKey in tmpObj.keys()) {
                    oldObj.put(tmpKey, tmpObj.get(tmpKey))
                }
            }
            for (newKey in inputObj.keys()) {
                oldObj.put(newKey, inputObj.get(newKey))
            }
            // For example, an old value {"a":1,"b":2} merged with {"b":3} gives {"a":1,"b":3}.
            replaceQueryParameter(key, JsonObjectProxy.toJsonString(oldObj))
        } catch (e: Exception) {
            this
        }
    }
    // This runs only when the key is absent, and it appends the raw value without parsing it as
    // JSON.
    return buildUpon().appendQueryParameter(key, value).build()
}
