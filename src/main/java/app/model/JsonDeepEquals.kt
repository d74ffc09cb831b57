/*
 * Compares two parsed JSON values by structure, recursing through objects and arrays so that two
 * separately built trees with the same content compare equal.
 */
package app.model

import org.json.JSONArray
import org.json.JSONObject

object JsonDeepEquals {
    @Volatile
    var cachedJson: JSONObject? = null
    @Volatile
    var cachedFlag: Boolean = false
    fun jsonEquals(json1: Any?, json2: Any?): Boolean {
        // 如果两个对象都是 JSONObject
        if (json1 is JSONObject && json2 is JSONObject) {
            // If the sizes match and every key of json1 matches in json2, the two key sets are the
            // same, so key order never matters.
            if (json1.length() != json2.length()) return false
            val keys = json1.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                if (!json2.has(key)) return false
                val value1 = json1.opt(key)
                val value2 = json2.opt(key)
                if (!jsonEquals(value1, value2)) {
                    return false
                }
            }
            return true
        }
        // 如果两个对象都是 JSONArray
        if (json1 is JSONArray && json2 is JSONArray) {
            if (json1.length() != json2.length()) return false
            // Arrays must match element by element in the same order, so [1,2] and [2,1] differ.
            for (i in 0 until json1.length()) {
                if (!jsonEquals(json1.opt(i), json2.opt(i))) {
                    return false
                }
            }
            return true
        }
        // 比较基本类型 (如 String, Int, etc.)
        return json1 == json2
    }
}
