/*
 * Converts between org.json values and Kotlin maps and lists for bridge parameters, recursing
 * through nested objects and arrays. toMap and jsonToList call each other to turn JSON into maps
 * and lists. toJsonObject and toJsonArray call each other in the other direction and pass the long
 * policy down to every nested level.
 */
package com.bytedance.sdk.xbridge.cn.utils

import com.bytedance.mt.protector.impl.JSONArrayProtectorUtils
import org.json.JSONArray
import org.json.JSONObject

object ConvertUtils {

    /** The params map of a bridge call as a JSON object. */
    fun mapToJsonObject(map: Map<String, Any?>): JSONObject = toJsonObject(0, map)

    /**
     * Each value's runtime type picks the matching typed opt getter, and nested objects and arrays
     * recurse. Anything else, including JSONObject.NULL, is stored as null, so the key stays
     * present. Example: {"a":1,"b":{"c":[true]}} gives a=1, b={c=[true]}.
     */
    fun toMap(json: JSONObject): Map<String, Any?> {
        val map: MutableMap<String, Any?> = mutableMapOf()
        val keysItr: Iterator<String> = json.keys()
        while (keysItr.hasNext()) {
            val key = keysItr.next()
            when (val value: Any? = json.opt(key)) {
                is Long -> map[key] = json.optLong(key)
                is Double -> map[key] = json.optDouble(key)
                is Int -> map[key] = json.optInt(key)
                is String -> map[key] = json.optString(key)
                is JSONObject -> map[key] = toMap(json.optJSONObject(key))
                is JSONArray -> map[key] = jsonToList(json.optJSONArray(key))
                is Boolean -> map[key] = json.optBoolean(key)
                else -> map[key] = null
            }
        }
        return map
    }

    fun jsonToList(array: JSONArray): List<Any?> {
        val list: MutableList<Any?> = mutableListOf()
        for (i in 0 until array.length()) {
            // Same type dispatch as toMap, index by index; unmatched types add null so positions
            // line up with the array.
            when (val value: Any? = array.opt(i)) {
                is Long -> list.add(array.optLong(i))
                is Double -> list.add(array.optDouble(i))
                is Int -> list.add(JSONArrayProtectorUtils.optInt(array, i))
                is String -> list.add(array.optString(i))
                is JSONObject -> list.add(toMap(array.optJSONObject(i)))
                is JSONArray -> list.add(jsonToList(array.optJSONArray(i)))
                is Boolean -> list.add(array.optBoolean(i))
                else -> list.add(null)
            }
        }
        return list
    }

    // longPolicy 1 writes longs as strings; 0 and 2 keep them as numbers; other values drop them.
    fun toJsonArray(longPolicy: Int = 0, list: List<*>): JSONArray {
        val jsonArray = JSONArray()
        // Floats are widened to Double. A nested map or list that throws while converting is
        // skipped, so later elements shift left. JSONObject, JSONArray and other unlisted types
        // add nothing, while null becomes JSONObject.NULL and keeps its slot.
        for (any in list) {
            if (any is Float) {
                jsonArray.put(any.toDouble())
            } else if (any is Long) {
                when (longPolicy) {
                    0 -> jsonArray.put(any)
                    1 -> jsonArray.put(any.toString())
                    2 -> jsonArray.put(any)
                }
            } else if (any is Int) {
                jsonArray.put(any)
            } else if (any is Double) {
                jsonArray.put(any)
            } else if (any is String) {
                jsonArray.put(any)
            } else if (any is Boolean) {
                jsonArray.put(any)
            } else if (any is Map<*, *>) {
                try {
                    jsonArray.put(toJsonObject(longPolicy, any))
                } catch (e: Exception) {
                }
            } else if (any is List<*>) {
                try {
                    jsonArray.put(toJsonArray(longPolicy, any))
                } catch (e: Exception) {
                }
            } else if (any == null) {
                jsonArray.put(JSONObject.NULL)
            }
        }
        return jsonArray
    }

    fun toJsonObject(longPolicy: Int = 0, map: Map<*, *>): JSONObject {
        val jsonObj = JSONObject()
        for (entry in map.entries) {
            // A non-String key fails this cast and throws; inside a nested call the parent's catch
            // drops the whole nested value.
            val key: String? = entry.key as String?
            val value = entry.value
            if (value is Long) {
                when (longPolicy) {
                    0 -> jsonObj.put(key, value)
                    1 -> jsonObj.put(key, value.toString())
                    2 -> jsonObj.put(key, value)
                }
            } else if (value is Float) {
                jsonObj.put(key, value.toDouble())
            } else if (value is Int) {
                jsonObj.put(key, value)
            } else if (value is Double) {
                jsonObj.put(key, value)
            } else if (value is String) {
                jsonObj.put(key, value)
            } else if (value is Boolean) {
                jsonObj.put(key, value)
            } else if (value is JSONObject) {
                jsonObj.put(key, value)
            } else if (value is JSONArray) {
                jsonObj.put(key, value)
            } else if (value is Map<*, *>) {
                try {
                    jsonObj.put(key, toJsonObject(longPolicy, value))
                } catch (e: Exception) {
                }
            } else if (value is List<*>) {
                try {
                    jsonObj.put(key, toJsonArray(longPolicy, value))
                } catch (e: Exception) {
                }
            } else if (value == null) {
                jsonObj.put(key, JSONObject.NULL)
            }
        }
        return jsonObj
    }
}
