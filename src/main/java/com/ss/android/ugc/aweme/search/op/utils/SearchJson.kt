/*
 * Converts between objects, Gson trees and org.json objects for search code, all through one
 * lazily created Gson instance. The parse and conversion helpers swallow failures and return an
 * empty JSONObject, while fromJson rethrows whatever Gson throws. The nested adapters bridge
 * org.json types into Gson. They also accept loosely typed input, turning decimal or textual
 * numbers and flags into Int, Long, Boolean or String.
 */
package com.ss.android.ugc.aweme.search.op.utils

import shared.JsonElementConverter
import com.bytedance.aweme.coffee.json.JSONTokenerGetter
import com.bytedance.fastgjson.FastJSONObject
import com.bytedance.mt.protector.impl.GsonProtectorUtils
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.json.JSONArray
import org.json.JSONObject
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.lang.reflect.Type

object SearchJson {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still build a single Gson.
     */
    private val gsonLazy = lazy { Gson() }

    fun defaultGson(): Gson = gsonLazy.value


    fun toJsonString(any: Any?): String = GsonProtectorUtils.toJson(defaultGson(), any)

    /**
     * Returns an empty object for null input and for any Throwable while parsing, so callers
     * cannot tell malformed text from empty text.
     */
    fun parseJsonObject(jsonString: String?): JSONObject =
        try {
            if (jsonString == null) {
                JSONObject()
            } else {
                JSONObject(JSONTokenerGetter.get(jsonString))
            }
        } catch (t: Throwable) {
            JSONObject()
        }
    
    /**
     * A null gson falls back to the shared default. A null value or any conversion failure yields
     * an empty object.
     */
    fun toJsonObject(gson: Gson? = null, any: Any?): JSONObject = try {
        if (any == null) {
            JSONObject()
        } else {
            FastJSONObject.anyToJSONObject(gson ?: defaultGson(), any)
        }
    } catch (t: Throwable) {
        JSONObject()
    }

    /**
     * A null source gives null, and strings, readers and streams are parsed directly. Any other
     * object is first written to a JSON string and then parsed back into rawType. Unlike the other
     * helpers, errors reach the caller, because the catch rethrows.
     */
    fun <T : Any> fromJson(src: Any?, rawType: Type): T? {
        return try {
            when (src) {
                null -> null
                is String -> defaultGson().fromJson(src, rawType)
                is Reader -> defaultGson().fromJson(src, rawType)
                is InputStream -> defaultGson().fromJson(InputStreamReader(src), rawType)
                else -> defaultGson().fromJson(toJsonString(src), rawType)
            }
        } catch (t: Throwable) {
            throw t
        }
    }



    /**
     * Writes into the given object, or into a new one when receiver is null, and returns it for
     * chaining. A null key leaves it unchanged, and any put failure is ignored, such as
     * JSONObject.put rejecting a NaN double.
     */
    fun putJsonField(key: String?, value: Any?, receiver: JSONObject? = null): JSONObject = (receiver
        ?: JSONObject()).apply {
        try {
            if (key == null) return@apply
            put(key, value)
        } catch (_: Throwable) {
        }
    }

    /**
     * Lets Gson read and write org.json JSONObject values by converting through
     * JsonElementConverter. serialize casts src, so a value that is not a JSONObject throws
     * ClassCastException.
     */
    object JSONObjectAdapter : JsonSerializer<Any?>, JsonDeserializer<Any?> {
        override fun serialize(
            src: Any?,
            typeOfSrc: Type,
            context: JsonSerializationContext
        ): JsonElement {
            return JsonElementConverter.fromJSONObject(src as JSONObject)
        }

        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): Any? {
            return JsonElementConverter.toJSONObject(json)
        }

    }


    /**
     * The same bridge for JSONArray, with the same cast in serialize.
     */
    object JSONArrayAdapter : JsonSerializer<Any?>, JsonDeserializer<Any?> {
        override fun serialize(
            src: Any?,
            typeOfSrc: Type,
            context: JsonSerializationContext
        ): JsonElement {
            return JsonElementConverter.fromJSONArray(src as JSONArray)
        }

        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): Any? {
            return JsonElementConverter.toJSONArray(json)
        }
    }


    /**
     * Takes integer text or rounds decimals half up: "2.6" gives 3, "-2.6" gives -3. Unparsable
     * text gives 0.
     */
    object IntegerAdapter : JsonDeserializer<Any?> {
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): Any? {
            val data = JsonElementConverter.getStringValue(json)
            return try {
                data.toInt()
            } catch (t: Throwable) {
                // Fall back to rounding a decimal value
                try {
                    // Adding 0.5 before floor rounds halves upward, so "2.5" gives 3 and "-2.5"
                    // gives -2. Results beyond the Int range clamp to its limits, because
                    // Double.toInt saturates.
                    Math.floor(data.toDouble() + 0.5).toInt()
                } catch (t: Throwable) {
                    0
                }
            }
        }
    }

    /**
     * Reads integer text as a Long, or else rounds a decimal with Math.round, where "2.5" gives 3
     * and "-2.5" gives -2. Text that parses as neither gives 0.
     */
    object LongAdapter : JsonDeserializer<Any?> {
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): Any? {
            val data = JsonElementConverter.getStringValue(json)
            return try {
                data.toLong()
            } catch (t: Throwable) {
                // Fall back to rounding a decimal value
                try {
                    Math.round(data.toDouble())
                } catch (t: Throwable) {
                    // This Int 0 becomes a Long through the trailing toLong call, like the other
                    // branches.
                    0
                }
            }.toLong()
        }
    }


    /**
     * Only "1", or "true" in any letter case, gives true. Values such as "2", "yes" or " true"
     * with a leading space all give false.
     */
    object BooleanAdapter : JsonDeserializer<Any?> {
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): Any? {
            val data = JsonElementConverter.getStringValue(json)
            return "1".equals(data) || "true".equals(data, true)
        }
    }

    /**
     * Primitives keep their text form, so the number 5 becomes "5". Objects and arrays become
     * their org.json string form. JsonNull and null fall to the else branch and become an empty
     * string.
     */
    object StringAdapter : JsonDeserializer<Any?> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): Any? {
            return when (json) {
                is JsonPrimitive -> json.asString
                is JsonObject -> JsonElementConverter.toJSONObject(json).toString()
                is JsonArray -> JsonElementConverter.toJSONArray(json).toString()
                else -> ""
            }
        }
    }




}
