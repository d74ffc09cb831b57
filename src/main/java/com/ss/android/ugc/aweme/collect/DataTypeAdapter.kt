package com.ss.android.ugc.aweme.collect

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.lang.reflect.Type

/**
 * Reads a JSON object into a map whose values keep their JSON kinds: whole numbers stay whole
 * (Long) rather than becoming doubles, so ids and counts go back into a request as they came.
 */
class DataTypeAdapter : JsonDeserializer<Map<String, Any?>> {
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): Map<String, Any?> {
        @Suppress("UNCHECKED_CAST")
        return (read(json) as? Map<String, Any?>) ?: LinkedHashMap()
    }

    private fun read(element: JsonElement?): Any? = when {
        element == null || element.isJsonNull -> null
        element is JsonObject -> LinkedHashMap<String, Any?>().also { map ->
            element.entrySet().forEach { (k, v) -> map[k] = read(v) }
        }
        element is JsonArray -> element.map { read(it) }
        element is JsonPrimitive && element.isNumber -> {
            val number = element.asBigDecimal
            if (number.scale() <= 0 || number.stripTrailingZeros().scale() <= 0) number.toLong() else number.toDouble()
        }
        element is JsonPrimitive && element.isBoolean -> element.asBoolean
        else -> element.asString
    }
}
