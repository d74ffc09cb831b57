package com.ss.android.bytedcert.annix.adapter.x_bridge.idl

import com.bytedance.mt.protector.impl.JSONArrayProtectorUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Any failure while building yields an empty JSONObject instead of an exception.
 */
fun mapToJsonObject(map: Map<String, Any>): JSONObject {
    return try {
        JSONObject(map)
    } catch (e: Exception) {
        JSONObject()
    }
}

// Removes keys whose value is JSONObject.NULL, recursing into nested objects and arrays
@kotlin.jvm.Throws(JSONException::class)
fun removeNullValuesInObject(jsonObject: JSONObject?) {
    // Keys are collected and removed after the loop, because removing them while iterating keys()
    // would disturb the iterator.
    val keyToRemove: MutableList<String> = ArrayList()
    if (jsonObject != null) {
        val keys = jsonObject.keys()
        if (keys != null) {
            while (keys.hasNext()) {
                val key = keys.next()
                // For example, {"a":null,"b":{"c":null}} becomes {"b":{}}.
                if (jsonObject[key] == JSONObject.NULL) {
                    keyToRemove.add(key)
                } else if (jsonObject[key] is JSONObject) {
                    removeNullValuesInObject(jsonObject[key] as JSONObject)
                } else if (jsonObject[key] is JSONArray) {
                    removeNullValuesInArray(jsonObject[key] as JSONArray)
                }
            }
        }
    }
    for (key in keyToRemove) {
        jsonObject?.remove(key)
    }
}

/**
 * NULL elements of an array are kept. Only the objects and arrays nested inside it are cleaned.
 */
@kotlin.jvm.Throws(JSONException::class)
fun removeNullValuesInArray(jsonArray: JSONArray?) {
    if (jsonArray != null) {
        for (i in 0 until jsonArray.length()) {
            if (jsonArray[i] is JSONObject) {
                removeNullValuesInObject(JSONArrayProtectorUtils.LJ(jsonArray, i))
            } else if (jsonArray[i] is JSONArray) {
                removeNullValuesInArray(JSONArrayProtectorUtils.LIZLLL(jsonArray, i))
            }
        }
    }
}
