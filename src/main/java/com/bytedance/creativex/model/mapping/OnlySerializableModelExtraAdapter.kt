/*
 * Gson TypeAdapter that stores a map of extras as a JSON object whose values are all JSON strings.
 * For each key, extraMapping gives the class that GsonProtectorUtils uses to parse that string on
 * read and to serialize the value back on write, so read and write must use the same mapping.
 */
package com.bytedance.creativex.model.mapping

import com.bytedance.mt.protector.impl.GsonProtectorUtils
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.internal.bind.TypeAdapters
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.ss.android.ugc.aweme.json.JsonElementSortNameTypeAdapter
import common.ModelExtraMapping
import java.io.Serializable
import java.util.HashMap

/**
 * 会根据extraMapping将extra中的值反序列化为指定类型的TypeAdapter实现
 * 缺点是只适配实现了Serializable接口的类
 */
class OnlySerializableModelExtraAdapter(@JvmField val gson: Gson, extraMapping: ModelExtraMapping) : TypeAdapter<Any>() {

    @JvmField
    val extraMapping: IModelExtraMapping = extraMapping

    override fun read(reader: JsonReader): Any? {
        if ((this as Any) === TypeAdapters.JSON_ELEMENT) {
            return JsonElementSortNameTypeAdapter.INSTANCE.read(reader)
        }
        val map: HashMap<String, Any?> = hashMapOf()
        reader.beginObject()
        while (reader.hasNext()) {
            val name = reader.nextName()
            val clazz = extraMapping[name]
            // Each value must be a JSON string. For example, {"k":"{\"a\":1}"} parses {"a":1} into
            // the class mapped for k, and a null result keeps the key with a null value.
            val value = GsonProtectorUtils.fromJson(gson, reader.nextString(), clazz)
            if (value == null) {
                map[name] = null
                continue
            }
            when (value) {
                is Serializable -> {
                    map[name] = value
                }
                else -> {
                    // A non-null value that is not Serializable throws IllegalStateException and
                    // stops reading the whole object.
                    error("type not supported yet")
                }
            }
        }
        reader.endObject()
        return map
    }

    override fun write(writer: JsonWriter, value: Any) {
        // The value must be a HashMap, or the cast throws ClassCastException; entries are written
        // in its iteration order.
        val map = value as HashMap<String, Any?>
        writer.beginObject()
        for (entry in map.entries) {
            val clazz = extraMapping[entry.key]
            writer.name(entry.key)
            writer.value(GsonProtectorUtils.toJson(gson, entry.value, clazz))
        }
        writer.endObject()
    }

}
