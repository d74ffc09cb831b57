/*
 * Converts Kotlin maps into org.json objects, turning null values into empty strings. It also
 * copies a JSONObject without its "pwd" key. Failures are logged rather than thrown.
 */
package app.model

import org.json.JSONObject

object JsonUtils {
    @JvmStatic
    fun mapToJsonNullToBlank(map: Map<String, Any?>): JSONObject {
        var jsonObject = JSONObject()
        try {
            // If the conversion throws, the empty object created above is returned, so callers
            // always get a non-null JSONObject.
            jsonObject = JSONObject(map.mapValues { it.value ?: "" })
        } catch (e: Exception) {
            CJPayLogger.e(
                "JsonUtils",
                "map2JsonWithNullToBlank fail $e"
            )
        }
        return jsonObject
    }

    @JvmStatic
    fun putAllToJson(map: Map<String, Any?>, jsonObject: JSONObject?) {
        if (jsonObject == null) return
        try {
            // Accepts any Map implementation. If a put throws, the exception is
            // caught, and any entries written before it stay in jsonObject.
            val hashMap = map
            for (s in hashMap.keys) {
                val value = hashMap[s]
                if (value != null) {
                    if (s != null) jsonObject.put(s, value)
                } else {
                    // A null value is stored as an empty string.
                    if (s != null) jsonObject.put(s, "")
                }
            }
        } catch (e: Exception) {
            CJPayLogger.printException("JsonUtils", "putAllToJson error", e)
            MonitorReporter.reportError(2, null, "putAllToJson error", e.toString())
        }
    }

    @JvmStatic
    fun removePwd(jsonObject: JSONObject): JSONObject {
        val result = JSONObject()
        // Builds a new object so the input is not changed, and putOpt skips keys whose value is
        // null.
        jsonObject.keys().forEach {
            if (it != "pwd") {
                result.putOpt(it, jsonObject.opt(it))
            }
        }
        return result
    }
}
