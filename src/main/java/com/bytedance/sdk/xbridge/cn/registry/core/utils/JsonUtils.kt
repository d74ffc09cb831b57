/*
 * Converts org.json trees into plain Kotlin maps and lists, recursing through nested objects and
 * arrays. The results hold only Long, Double, Int, String, Boolean, nested maps or lists, and
 * null. toMap and jsonToList call each other for nested containers, and any value of another type,
 * including JSONObject.NULL, becomes null.
 */
package com.bytedance.sdk.xbridge.cn.registry.core.utils

import com.bytedance.mt.protector.impl.JSONArrayProtectorUtils

import org.json.JSONArray
import org.json.JSONObject

object JsonUtils {

    @JvmStatic
    fun toMap(json: JSONObject): Map<String, Any?> {
        val result = mutableMapOf<String, Any?>()
        for (key in json.keys()) {
            when (val value = json.opt(key)) {
                is Long -> {
                    result[key] = json.optLong(key)
                }
                is Double -> {
                    result[key] = json.optDouble(key)
                }
                is Int -> {
                    result[key] = json.optInt(key)
                }
                is String -> {
                    result[key] = json.optString(key)
                }
                is JSONObject -> {
                    result[key] = toMap(json.optJSONObject(key))
                }
                is JSONArray -> {
                    result[key] = jsonToList(json.optJSONArray(key))
                }
                is Boolean -> {
                    result[key] = json.optBoolean(key)
                }
                else -> {
                    result[key] = null
                }
            }
        }
        return result
    }

    /**
     * Walks the array by index, so element order is kept and an empty array yields an empty list.
     */
    fun jsonToList(json: JSONArray): List<Any?> {
        val result = mutableListOf<Any?>()
        for (i in 0 until json.length()) {
            val value = json.opt(i)
            when (value) {
                is Long -> {
                    result.add(json.optLong(i))
                }
                is Double -> {
                    result.add(json.optDouble(i))
                }
                is Int -> {
                    // Int elements are read through JSONArrayProtectorUtils.optInt rather than the
                    // array's own optInt.
                    result.add(JSONArrayProtectorUtils.optInt(json, i))
                }
                is String -> {
                    result.add(json.optString(i))
                }
                is JSONObject -> {
                    result.add(toMap(json.optJSONObject(i)))
                }
                is JSONArray -> {
                    result.add(jsonToList(json.optJSONArray(i)))
                }
                is Boolean -> {
                    result.add(json.optBoolean(i))
                }
                else -> {
                    result.add(null)
                }
            }
        }
        return result
    }
}
