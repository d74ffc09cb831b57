package com.ss.android.ugc.aweme.newdetail.plugin

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

/**
 * Reads an Int field leniently: a number (a decimal one cut to its whole part), a numeric string,
 * or a boolean (true 1, false 0). An empty string or a JSON null reads as null, so the field keeps
 * its default.
 */
class IntegerDeserializer : JsonDeserializer<Int?> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Int? {
        if (json == null || json.isJsonNull) {
            return null
        }
        if (!json.isJsonPrimitive) {
            throw JsonParseException("not a number: $json")
        }
        val primitive = json.asJsonPrimitive
        if (primitive.isBoolean) {
            return if (primitive.asBoolean) 1 else 0
        }
        val text = primitive.asString.trim()
        if (text.isEmpty()) {
            return null
        }
        return text.toIntOrNull() ?: text.toDoubleOrNull()?.toInt() ?: throw JsonParseException("not a number: $text")
    }
}
