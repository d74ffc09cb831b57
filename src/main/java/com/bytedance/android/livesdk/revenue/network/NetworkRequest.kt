/*
 * Holds the parts of one network request: path, headers, single and multi-valued query and form
 * fields, and an optional JSON body. Equality, hashing and the string form all cover these seven
 * properties in the same order. The string is built with a builder taken from StringBuilderCache.
 */
package com.bytedance.android.livesdk.revenue.network

import com.bytedance.memoryx.StringBuilderCache
import com.google.gson.JsonObject

/**
 * Constructor names differ from the property names: headers, queries and fields are stored as
 * headerMap, queryMap and fieldMap.
 */
class NetworkRequest(
    path: String,
    headers: Map<String, String>,
    queries: Map<String, String>,
    fields: Map<String, String>,
    queryListMap: Map<String, List<String>>,
    fieldListMap: Map<String, List<String>>,
    jsonBody: JsonObject?
) {
    val path: String

    val headerMap: Map<String, String>

    val queryMap: Map<String, String>

    val fieldMap: Map<String, String>
    val queryListMap: Map<String, List<String>>
    val fieldListMap: Map<String, List<String>>

    val jsonBody: JsonObject?

    init {
        // Maps are stored by reference as passed in, with no copy made here.
        this.path = path
        this.headerMap = headers
        this.queryMap = queries
        this.fieldMap = fields
        this.queryListMap = queryListMap
        this.fieldListMap = fieldListMap
        this.jsonBody = jsonBody
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkRequest) return false
        if (path != other.path) return false
        if (headerMap != other.headerMap) return false
        if (queryMap != other.queryMap) return false
        if (fieldMap != other.fieldMap) return false
        if (queryListMap != other.queryListMap) return false
        if (fieldListMap != other.fieldListMap) return false
        // A null body equals only another null body. Otherwise the comparison uses JsonObject's
        // own equality.
        if (jsonBody != other.jsonBody) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds each property in order as result = 31 * result + hash. A null jsonBody adds 0, so
        // two requests that differ only by a null versus an empty-hash body can collide.
        var result = path.hashCode()
        result = 31 * result + headerMap.hashCode()
        result = 31 * result + queryMap.hashCode()
        result = 31 * result + fieldMap.hashCode()
        result = 31 * result + queryListMap.hashCode()
        result = 31 * result + fieldListMap.hashCode()
        result = 31 * result + (jsonBody?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The builder comes from StringBuilderCache.get and is handed to release once filled, and
        // release's result is returned as the string.
        return StringBuilderCache.release(StringBuilderCache.get().apply {
            append("NetworkRequest(")
            append("path=").append(path).append(", ")
            append("headerMap=").append(headerMap).append(", ")
            append("queryMap=").append(queryMap).append(", ")
            append("fieldMap=").append(fieldMap).append(", ")
            append("queryListMap=").append(queryListMap).append(", ")
            append("fieldListMap=").append(fieldListMap).append(", ")
            append("jsonBody=").append(jsonBody).append(')')
        })
    }
}
