/*
 * Converts between org.json JSONArray and Gson's tree so that Gson can read and write JSONArray
 * properties. deserialize parses the element's JSON text again into a JSONArray, and serialize
 * rebuilds a Gson JsonArray one item at a time.
 */
package com.bytedance.android.shopping.anchorv3.utils

import com.bytedance.aweme.coffee.json.JSONTokenerGetter
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

import org.json.JSONArray
import org.json.JSONException

class JSONArrayAdapter: JsonSerializer<JSONArray?>, JsonDeserializer<JSONArray?> {
    companion object {
        /**
         * The adapter has no fields, so this one shared instance can be registered wherever it is
         * needed.
         */
        val INSTANCE = JSONArrayAdapter()
    }

    override fun deserialize(element: JsonElement?, type: Type?, context: JsonDeserializationContext?): JSONArray? {
        if (element == null) {
            return null
        }
        try {
            return JSONArray(JSONTokenerGetter.get(element.toString()))
        } catch (e: JSONException) {
            // A malformed array surfaces as Gson's JsonParseException, with the JSONException as
            // its cause.
            throw JsonParseException(e)
        }
    }

    override fun serialize(array: JSONArray?, type: Type?, context: JsonSerializationContext): JsonElement? {
        if (array == null) {
            return null
        }
        return JsonArray().apply {
            for (index in 0 until array.length()) {
                val value = array.opt(index)
                // Each item is serialized by its runtime class, so nested JSONObject or JSONArray
                // values go through whatever adapters the context has for those classes.
                val element = context.serialize(value, value.javaClass)
                add(element)
            }
        }
    }
}
