/*
 * Stand-in for the payment SDK's safe JSON helpers: a put that never throws.
 */
package com.android.ttcjpaysdk.base.ktextension

import org.json.JSONException
import org.json.JSONObject

/** Puts the value under key, ignoring a JSONException (a NaN or infinite number). */
fun JSONObject.safePut(key: String, value: Any?) {
    try {
        put(key, value)
    } catch (e: JSONException) {
        // not stored
    }
}
