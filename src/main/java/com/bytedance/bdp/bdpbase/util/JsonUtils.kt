/*
 * Converts between org.json values and plain Kotlin collections, and wraps JSON writes and parses
 * in try/catch. jsonToMap and jsonArrayToList call each other to turn nested objects and arrays
 * into maps and lists. They keep only long, double, int, string, boolean, object and array values.
 * The safe parse helpers return empty containers on failure and the put helpers ignore failed
 * writes. jsonObject2Map and jsonArray2List flatten every value to its string form.
 */
package com.bytedance.bdp.bdpbase.util

import com.bytedance.aweme.coffee.json.JSONTokenerGetter
import com.bytedance.mt.protector.impl.JSONArrayProtectorUtils
import app.model.ViewUtils
import java.util.Collections
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class JsonUtils {
    companion object {

        /**
         * Each element is read with optString, so duplicates collapse into one entry; a null array
         * gives an empty set.
         */
        fun jsonArrayToSet(jsonArray: JSONArray?): Set<String> {
            val set = jsonArray?.run {
                HashSet<String>(jsonArray.length()).apply {
                    repeat(jsonArray.length()) { i ->
                        add(jsonArray.optString(i))  // 这里我们只获取第一级的，不管 Object 和 Array
                    }
                }
            }

            return set ?: Collections.emptySet()
        }

        /**
         * Calls callback for each index in order with optJSONObject(i); the overload further down
         * also passes the index.
         */
        inline fun forEachJSONObject(jsonArray: JSONArray, callback: (obj: JSONObject) -> Unit) {
            repeat(jsonArray.length()) { i ->
                callback(jsonArray.optJSONObject(i))
            }
        }

        fun jsonArrayToList(jsonArray: JSONArray): List<Any> {
            val arrList: MutableList<Any> = mutableListOf()
            // Elements of any other type, such as JSONObject.NULL, are skipped, so the list can be
            // shorter than the array and positions can shift.
            repeat(jsonArray.length()) { i ->
                when (jsonArray.opt(i)) {
                    is Long -> {
                        arrList.add(jsonArray.optLong(i))
                    }
                    is Double -> {
                        arrList.add(jsonArray.optDouble(i))
                    }
                    is Int -> {
                        arrList.add(JSONArrayProtectorUtils.optInt(jsonArray, i))
                    }
                    is String -> {
                        arrList.add(jsonArray.optString(i))
                    }
                    is JSONObject -> {
                        // Nested objects and arrays are converted recursively through jsonToMap
                        // and jsonArrayToList.
                        arrList.add(jsonToMap(jsonArray.optJSONObject(i)))
                    }
                    is JSONArray -> {
                        arrList.add(jsonArrayToList(jsonArray.optJSONArray(i)))
                    }
                    is Boolean -> {
                        arrList.add(jsonArray.optBoolean(i))
                    }
                }
            }
            return arrList
        }

        @JvmStatic
        fun jsonToMap(json: JSONObject): Map<String, Any> {
            val arrMap: MutableMap<String, Any> = mutableMapOf()
            json.run {
                // Keys are walked in the object's iteration order; a key whose value matches none
                // of the branches gets no entry.
                val keySetIt = this.keys()
                while (keySetIt.hasNext()) {
                    val keyStr = keySetIt.next()
                    when (this.opt(keyStr)) {
                        is Long -> {
                            arrMap[keyStr] = this.optLong(keyStr)
                        }
                        is Double -> {
                            arrMap[keyStr] = this.optDouble(keyStr)
                        }
                        is Int -> {
                            arrMap[keyStr] = this.optInt(keyStr)
                        }
                        is String -> {
                            arrMap[keyStr] = this.optString(keyStr)
                        }
                        is JSONObject -> {
                            arrMap[keyStr] = jsonToMap(this.optJSONObject(keyStr))
                        }
                        is JSONArray -> {
                            arrMap[keyStr] = jsonArrayToList(this.optJSONArray(keyStr))
                        }
                        is Boolean -> {
                            arrMap[keyStr] = this.optBoolean(keyStr)
                        }
                    }
                }
            }
            return arrMap
        }

        @JvmStatic
        fun safePutAll(json: JSONObject, other: JSONObject) {
            other.run {
                // Every key of other is written into json, replacing values already stored under
                // the same key; a failure on one key does not stop the rest.
                val keySetIt = other.keys()
                while (keySetIt.hasNext()) {
                    val keyStr = keySetIt.next()
                    safePutObj(json, keyStr, other.opt(keyStr))
                }
            }
        }

        @JvmStatic
        inline fun forEachJSONObject(jsonArray: JSONArray, callback: (i: Int, obj: JSONObject) -> Unit) {
            repeat(jsonArray.length()) { i ->
                callback(i, jsonArray.optJSONObject(i))
            }
        }

        @JvmStatic
        fun safePutObj(json: JSONObject, key: String?, value: Any?) {
            try {
                // Only JSONException is swallowed here, while safePutStr catches any Exception.
                json.put(key, value)
            } catch (e: JSONException) {
            }
        }

        @JvmStatic
        fun safePutStr(json: JSONObject, key: String?, value: String?) {
            try {
                json.put(key, value)
            } catch (e: Exception) {
            }
        }

        @JvmStatic
        fun safeToJsonObj(jsonStr: String?): JSONObject {
            return try {
                // Any exception while tokenizing or parsing, including from malformed text, yields
                // a new empty JSONObject.
                JSONObject(JSONTokenerGetter.get(jsonStr))
            } catch (e: Exception) {
                JSONObject()
            }
        }

        @JvmStatic
        fun safeToJsonObj(map: Map<String, Any>): JSONObject {
            return try {
                // If the JSONObject constructor throws on the map, the result is an empty object
                // rather than a partial one.
                JSONObject(map)
            } catch (e: Exception) {
                JSONObject()
            }
        }

        @JvmStatic
        fun safeToJsonArray(jsonStr: String): JSONArray {
            return try {
                JSONArray(JSONTokenerGetter.get(jsonStr))
            } catch (e: Exception) {
                JSONArray()
            }
        }

        @JvmStatic
        fun jsonObject2Map(json: JSONObject?): HashMap<String, String> {
            val map = HashMap<String, String>()
            if (json == null) return map

            json.keys()?.apply {
                while (hasNext()) {
                    next().also {
                        // Every value is stored as its optString text, so numbers, booleans and
                        // nested JSON become strings.
                        map[it] = json.optString(it)
                    }
                }
            }
            return map
        }

        @JvmStatic
        fun jsonArray2List(jsonArray: JSONArray?, ignoreEmpty: Boolean = true): ArrayList<String> {
            val list = ArrayList<String>()
            jsonArray ?: return list
            // With ignoreEmpty, the default, empty strings are dropped; otherwise every element's
            // optString is passed on.
            if (ignoreEmpty) {
                repeat(jsonArray.length()) { i ->
                    val item = jsonArray.optString(i)
                    if (item.isNotEmpty()) {
                        ViewUtils.addToList(item, list)
                    }
                }
            } else {
                repeat(jsonArray.length()) { i ->
                    ViewUtils.addToList(jsonArray.optString(i), list)
                }
            }
            return list
        }
    }
}
