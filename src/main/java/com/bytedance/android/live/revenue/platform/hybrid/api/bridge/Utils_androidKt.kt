/*
 * Converts org.json values into Gson trees and then into ModelX SerializableObjects for the bridge
 * methods. toJsonObject and toJsonArray call each other to copy nested objects and arrays depth
 * first. Each value is read again through the protector utils with the getter that matches its
 * runtime type. toSerializable then decodes the resulting JsonObject with the shared Json Gson
 * instance.
 */
@file:JvmName("Utils_androidKt")

package com.bytedance.android.live.revenue.platform.hybrid.api.bridge

import com.bytedance.mt.protector.impl.GsonProtectorUtils
import com.bytedance.mt.protector.impl.JSONArrayProtectorUtils
import com.bytedance.mt.protector.impl.JSONObjectProtectorUtils
import com.bytedance.revenue.platform.api.serialize.Json
import com.bytedance.tools.kcp.modelx.runtime.SerializableObject
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject

import java.lang.reflect.Type

import org.json.JSONArray
import org.json.JSONObject

fun JSONArray.toJsonArray(): JsonArray {
    return JsonArray().apply {
        (0 until length()).forEach {
            // Float and Double become doubles, Long stays long, and any other Number is read with
            // getInt. A value that matches no branch adds nothing, so every later element moves
            // one index lower.
            when (val value = opt(it)) {
                is Float, is Double -> add(JSONArrayProtectorUtils.getDouble(this@toJsonArray, it))
                is Long -> add(JSONArrayProtectorUtils.getLong(this@toJsonArray, it))
                is Number -> add(JSONArrayProtectorUtils.getInt(this@toJsonArray, it))
                is String -> add(JSONArrayProtectorUtils.getString(this@toJsonArray, it))
                is Boolean -> add(JSONArrayProtectorUtils.getBoolean(this@toJsonArray, it))
                is JSONObject -> add(JSONArrayProtectorUtils.getJSONObject(this@toJsonArray, it).toJsonObject())
                is JSONArray -> add(JSONArrayProtectorUtils.getJSONArray(this@toJsonArray, it).toJsonArray())
                // Both JSONObject.NULL and a null from opt become JsonNull, so null entries keep
                // their place in the array.
                JSONObject.NULL, null -> add(JsonNull.INSTANCE)
            }
        }
    }
}

fun JSONObject.toJsonObject(): JsonObject {
    return JsonObject().apply {
        keys().forEach {
            // Uses the same type mapping as toJsonArray, and a value that matches no branch leaves
            // its key out of the result.
            when (val value = opt(it)) {
                is Float, is Double -> addProperty(it, JSONObjectProtectorUtils.getDouble(it, this@toJsonObject))
                is Long -> addProperty(it, JSONObjectProtectorUtils.getLong(it, this@toJsonObject))
                is Number -> addProperty(it, JSONObjectProtectorUtils.getInt(it, this@toJsonObject))
                is String -> addProperty(it, JSONObjectProtectorUtils.getString(it, this@toJsonObject))
                is Boolean -> addProperty(it, JSONObjectProtectorUtils.getBoolean(it, this@toJsonObject))
                is JSONObject -> add(it, JSONObjectProtectorUtils.getJSONObject(it, this@toJsonObject).toJsonObject())
                is JSONArray -> add(it, JSONObjectProtectorUtils.getJSONArray(it, this@toJsonObject).toJsonArray())
                JSONObject.NULL, null -> add(it, JsonNull.INSTANCE)
            }
        }
    }
}

/**
 * The cast throws if Gson returns null or returns an object that is not a SerializableObject.
 */
fun JsonObject.toSerializable(type: Type): SerializableObject<*> {
    return GsonProtectorUtils.fromJson(
        Json.getGson(),
        this,
        type
    ) as SerializableObject<*>
}
