/*
 * Converts Gson and org.json trees into Map, List and primitive values, and writes org.json trees
 * through a key filter. Gson objects and arrays come back as GsonMap, GsonList or
 * GsonObjectWrapper instances built around the element, and primitives become Kotlin values.
 * copyObjectFiltered and copyArrayFiltered call each other to build a pruned tree in
 * caller-supplied targets. writeObjectFiltered and writeArrayFiltered call each other to stream
 * the same pruning into one JSONStringer. An object filter maps each kept key to a nested filter,
 * and an array filter holds _length and _filter_keys.
 */
package com.bytedance.android.annie.param

import X.GsonList
import X.GsonMap
import X.GsonObjectWrapper
import X.JsonArrayList
import X.JsonObjectMap
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.TypeAdapter
import com.google.gson.internal.LazilyParsedNumber
import com.google.gson.internal.bind.TypeAdapters
import com.google.gson.stream.JsonWriter
import java.io.StringWriter
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONStringer

/**
 * Gson's built-in JsonElement adapter, fetched on first use and shared by every toJsonString call.
 */
private val gsonWriterAdapter: TypeAdapter<JsonElement> by lazy {
    TypeAdapters.JSON_ELEMENT
}

fun toImmutableDelegatedMap(obj: JSONObject): Map<String, Any?> = JsonObjectMap(obj)

fun toList(array: JsonArray): List<Any?> = GsonList(array)

fun toMap(obj: JsonObject): Map<String, Any?> = GsonMap(obj)

internal fun wrapJsonValue(value: Any?): Any? = when (value) {
    is JSONObject -> JsonObjectMap(value)
    is JSONArray -> JsonArrayList(value)
    // JSONObject.NULL is matched by equality, so the org.json null sentinel reaches callers as a
    // Kotlin null.
    JSONObject.NULL -> null
    else -> value
}

internal fun toJsonString(element: JsonElement): String {
    return StringWriter().also {
        JsonWriter(it).apply {
            // A lenient writer accepts values a strict JsonWriter rejects, such as NaN or Infinity
            // numbers, instead of throwing.
            isLenient = true
        }.let {
            gsonWriterAdapter.write(it, element)
        }
    }.toString()
}

internal fun unwrapJsonElement(element: JsonElement): Any? = when (element) {
    is JsonNull -> null
    is JsonObject -> GsonObjectWrapper(element)
    is JsonArray -> toList(element)
    is JsonPrimitive -> when {
        // Numbers still held as LazilyParsedNumber, as Gson leaves them after parsing, become
        // Double, so 3 arrives as 3.0; other Number types are returned unchanged.
        element.isNumber -> element.asNumber.let {
            when (it) {
                is LazilyParsedNumber -> it.toDouble()
                else -> it
            }
        }
        element.isString -> element.asString
        element.isBoolean -> element.asBoolean
        else -> error("Unknown JsonPrimitive type: ${element::class.java.canonicalName}")
    }
    else -> error("Unknown JsonElement type: ${element::class.java.canonicalName}")
}

/**
 * Same dispatch as unwrapJsonElement, but objects become GsonMap, and numbers keep whatever Number
 * type Gson holds.
 */
internal fun toImmutableValue(element: JsonElement): Any? = when (element) {
    is JsonNull -> null
    is JsonObject -> toMap(element)
    is JsonArray -> toList(element)
    is JsonPrimitive -> when {
        element.isNumber -> element.asNumber
        element.isString -> element.asString
        element.isBoolean -> element.asBoolean
        else -> error("Unknown JsonPrimitive type: ${element::class.java.canonicalName}")
    }
    else -> error("Unknown JsonElement type: ${element::class.java.canonicalName}")
}

internal fun copyArrayFiltered(
    array: JSONArray,
    target: JSONArray,
    filter: JSONObject
): JSONArray {
    // _length only shortens the copy: 10 on a 4-element array copies 4, and a missing or negative
    // value copies everything.
    val arrayLength = filter.optInt("_length", -1).let {
        if (it > -1) it.coerceAtMost(array.length()) else array.length()
    }
    // Nested arrays receive this same sub-filter as their own array filter, so it is read for
    // _length and _filter_keys as well as for key names.
    val filterKeys = filter.optJSONObject("_filter_keys")

    for (i in 0 until arrayLength) {
        var item = array.opt(i)

        when (item) {
            is JSONObject -> {
                // Without _filter_keys, nested objects and arrays are added by reference, not
                // rebuilt.
                if (filterKeys != null) {
                    item = JSONObject().let {
                        copyObjectFiltered(item as JSONObject, it, filterKeys)
                    }
                }
                target.put(item)
            }
            is JSONArray -> {
                if (filterKeys != null) {
                    item = JSONArray().let {
                        copyArrayFiltered(item as JSONArray, it, filterKeys)
                    }
                }
                target.put(item)
            }
            else -> target.put(item)
        }
    }

    return target
}

internal fun copyObjectFiltered(
    source: JSONObject,
    target: JSONObject,
    filter: JSONObject
): JSONObject {
    // Only keys listed in the filter are visited. A key absent from source gives opt null, and put
    // with a null value removes the key, so it is left out of target.
    filter.keys().forEach { key ->
        val item = source.opt(key)
        when (item) {
            is JSONObject -> {
                // A key whose filter value is not an object, for example true, keeps the whole
                // nested value.
                target.put(key, filter.optJSONObject(key)?.let { filterKeys ->
                    JSONObject().also {
                        copyObjectFiltered(item, it, filterKeys)
                    }
                } ?: item)
            }
            is JSONArray -> {
                target.put(key, filter.optJSONObject(key)?.let { filterKeys ->
                    JSONArray().also {
                        copyArrayFiltered(item, it, filterKeys)
                    }
                } ?: item)
            }
            else -> target.put(key, item)
        }
    }

    return target
}

internal fun writeArrayFiltered(
    array: JSONArray,
    stringer: JSONStringer,
    filter: JSONObject?
) {
    stringer.array()
    // Unlike copyArrayFiltered, _length is not capped here: opt returns null past the end, so
    // _length 5 on a 3-element array writes two trailing nulls.
    val arrayLength = (filter?.optInt("_length", -1) ?: -1).let {
        if (it > -1) it else array.length()
    }
    val filterKeys = filter?.optJSONObject("_filter_keys")
    for (i in 0 until arrayLength) {
        when (val item = array.opt(i)) {
            is JSONObject -> writeObjectFiltered(item, stringer, filterKeys)
            is JSONArray -> writeArrayFiltered(item, stringer, filterKeys)
            // Longs that do not fit strictly inside the int range are written as strings
            is Long -> if (item > Int.MIN_VALUE && item < Int.MAX_VALUE) {
                // 3000000000 is written as the string "3000000000". Int.MAX_VALUE itself also
                // becomes a string, because the bounds are exclusive.
                stringer.value(item)
            } else {
                stringer.value(item.toString())
            }
            else -> stringer.value(item)
        }
    }
    stringer.endArray()
}

internal fun writeObjectFiltered(
    obj: JSONObject,
    stringer: JSONStringer,
    filterKeys: JSONObject?
) {
    stringer.`object`()
    // With a filter, its keys set the order and membership. Keys missing from obj are still
    // written, with a null value.
    val keys = filterKeys?.keys() ?: obj.keys()
    for (key in keys) {
        when (val item = obj.opt(key)) {
            is JSONObject -> writeObjectFiltered(item, stringer.key(key), filterKeys?.optJSONObject(key))
            is JSONArray -> writeArrayFiltered(item, stringer.key(key), filterKeys?.optJSONObject(key))
            // Longs that do not fit strictly inside the int range are written as strings
            is Long -> if (item > Int.MIN_VALUE && item < Int.MAX_VALUE) {
                stringer.key(key).value(item)
            } else {
                stringer.key(key).value(item.toString())
            }
            else -> stringer.key(key).value(item)
        }
    }
    stringer.endObject()
}

/**
 * Serializes this object with a JSONStringer, keeping only the keys named in [filterKeys] when given
 * and writing longs outside the int range as strings.
 */
fun JSONObject.toJsSafeString(filterKeys: JSONObject? = null): String =
    JSONStringer().apply {
        // The filter applies to the top-level object's keys. Pass null to write every key.
        writeObjectFiltered(this@toJsSafeString, this, filterKeys)
    }.toString()
