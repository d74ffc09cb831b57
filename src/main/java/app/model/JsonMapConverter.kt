/*
 * Converts any Map into an org.json JSONObject. It recurses into nested maps and turns each value
 * into a type JSONObject accepts. A value it cannot represent becomes JSONObject.NULL instead of
 * failing.
 */
package app.model

import org.json.JSONArray
import org.json.JSONObject

fun toJsonObject(map: Map<*, *>): JSONObject {
    return JSONObject().apply {
        (map).forEach {
            // Keys that are not Strings are all stored under "null", so several such keys
            // overwrite one another and the last one iterated wins.
            put((it.key as? String) ?: "null", convertValue(it.value))
        }
    }
}

private fun convertValue(value: Any?): Any {
    when {
        value == null || value == JSONObject.NULL -> {
            return JSONObject.NULL
        }
        value is JSONArray || value is JSONObject -> {
            return value
        }
        else -> {
            return try {
                when {
                    // Collections and Java arrays are handed whole to the JSONArray constructor.
                    value is Collection<*> -> JSONArray(value)
                    value.javaClass.isArray -> JSONArray(value)
                    value is Map<*, *> -> toJsonObject(value)
                    value is Boolean || value is Byte || value is Char || value is Double
                        || value is Float || value is Int || value is Long || value is Short
                        || value is String -> {
                        value
                    }
                    // Other java.* types, for example java.util.Date or java.math.BigDecimal, are
                    // stringified. Classes from any other package become JSONObject.NULL, and any
                    // exception thrown during conversion also yields NULL.
                    value.javaClass.`package`?.name?.startsWith("java.") == true -> {
                        value.toString()
                    }
                    else -> {
                        JSONObject.NULL
                    }
                }
            } catch (t: Throwable) {
                JSONObject.NULL
            }
        }
    }
}
