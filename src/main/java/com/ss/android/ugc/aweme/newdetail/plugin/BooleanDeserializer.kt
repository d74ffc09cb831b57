package com.ss.android.ugc.aweme.newdetail.plugin

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

/**
 * Reads a Boolean field leniently: a boolean, a number (0 is false, any other true), or the
 * strings "true"/"false"/"1"/"0". A JSON null reads as null, so the field keeps its default.
 */
class BooleanDeserializer : JsonDeserializer<Boolean?> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Boolean? {
        if (json == null || json.isJsonNull) {
            return null
        }
        if (!json.isJsonPrimitive) {
            throw JsonParseException("not a boolean: $json")
        }
        val primitive = json.asJsonPrimitive
        if (primitive.isBoolean) {
            return primitive.asBoolean
        }
        if (primitive.isNumber) {
            return primitive.asDouble != 0.0
        }
        return when (primitive.asString.trim().lowercase()) {
            "true", "1" -> true
            "false", "0" -> false
            else -> throw JsonParseException("not a boolean: ${primitive.asString}")
        }
    }
}
