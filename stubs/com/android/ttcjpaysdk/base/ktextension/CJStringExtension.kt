/*
 * Stand-in for the payment SDK's string and context extensions (outside code, not served by a
 * registry).
 */
package com.android.ttcjpaysdk.base.ktextension

import android.app.Activity
import android.content.Context
import app.model.ActivityResolver
import org.json.JSONObject

/** The string, or the default's answer when it is null or blank. */
inline fun String?.ifNullOrBlank(default: () -> String): String = if (isNullOrBlank()) default() else this

/** The JSON object the string holds; an empty object when it holds none. */
fun String?.toJsonObject(): JSONObject = try {
    JSONObject(this ?: "")
} catch (e: Exception) {
    JSONObject()
}

/** The activity behind the context, through its wrappers; null when there is none. */
fun Context.findActivity(): Activity? = ActivityResolver.findActivity(this)
