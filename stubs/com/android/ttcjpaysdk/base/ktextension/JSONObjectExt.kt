/*
 * Stand-in for the payment SDK's JSONObject extensions (outside code, not served by a registry).
 */
package com.android.ttcjpaysdk.base.ktextension

import org.json.JSONObject

/** Puts the value, ignoring a key or value that org.json refuses. */
fun JSONObject.putSafe(key: String?, value: Any?): JSONObject {
    try {
        put(key ?: return this, value)
    } catch (e: Exception) {
    }
    return this
}

/** Every key with its value as text. */
fun JSONObject.toStringMap(): Map<String, String> =
    keys().asSequence().associateWith { optString(it) }

/** A new object with this object's keys, then other's (other wins on a shared key). */
fun JSONObject.merge(other: JSONObject?): JSONObject {
    val result = JSONObject()
    keys().forEach { result.putSafe(it, opt(it)) }
    other?.keys()?.forEach { result.putSafe(it, other.opt(it)) }
    return result
}

/** Puts every key of the JSON object into the map (null values left out); a key already there is replaced. */
fun MutableMap<String, Any>.putJson(json: JSONObject?): MutableMap<String, Any> {
    json?.keys()?.forEach { key -> json.opt(key)?.takeIf { it != JSONObject.NULL }?.let { put(key, it) } }
    return this
}
