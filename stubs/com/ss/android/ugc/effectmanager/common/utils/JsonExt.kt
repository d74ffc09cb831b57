/*
 * Stand-in for the effect SDK's JSON helper (outside code, not served by a registry): a JSON
 * object's entries as a map, nested objects and arrays turned into maps and lists.
 */
@file:JvmName("JsonExtKt")
package com.ss.android.ugc.effectmanager.common.utils

import org.json.JSONArray
import org.json.JSONObject

fun JSONObject.toMap(): Map<String, Any?> {
    val map = HashMap<String, Any?>()
    keys().forEach { key -> map[key] = unwrap(opt(key)) }
    return map
}

private fun unwrap(value: Any?): Any? = when (value) {
    is JSONObject -> value.toMap()
    is JSONArray -> (0 until value.length()).map { unwrap(value.opt(it)) }
    JSONObject.NULL -> null
    else -> value
}
