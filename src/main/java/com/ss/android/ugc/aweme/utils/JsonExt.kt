package com.ss.android.ugc.aweme.utils

import com.bytedance.aweme.coffee.json.JSONTokenerGetter
import org.json.JSONObject

/** The text parsed as a JSON object, or null when it is null, empty or not an object. */
fun String?.toJSONObjectOrNull(): JSONObject? {
    if (this.isNullOrEmpty()) return null
    return try {
        JSONObject(JSONTokenerGetter.get(this))
    } catch (e: Exception) {
        null
    }
}

/** The text parsed as a JSON object; text that is no object throws a JSONException. */
fun String.toJSONObject(): JSONObject = JSONObject(this)

/** The Gson object as an org.json object (through its JSON text). */
fun com.google.gson.JsonObject.toJSONObject(): JSONObject = JSONObject(this.toString())
