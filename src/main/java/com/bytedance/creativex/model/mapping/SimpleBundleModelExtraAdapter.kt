/*
 * Gson TypeAdapter that reads and writes a Bundle of extras as a JSON object whose values are JSON
 * strings. On read, the class that extraMapping gives for each key is used to parse its string
 * with GsonProtectorUtils, and the result is put into the Bundle according to its runtime type. On
 * write, every Bundle entry is serialized back to a string using the class mapped to its key. Both
 * directions make sure the Bundle carries this class's class loader.
 */
package com.bytedance.creativex.model.mapping

import android.os.Bundle
import android.os.Parcelable
import com.bytedance.mt.protector.impl.GsonProtectorUtils
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.internal.bind.TypeAdapters
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.ss.android.ugc.aweme.json.JsonElementSortNameTypeAdapter
import common.ModelExtraMapping
import java.io.Serializable

/**
 * 会根据extraMapping将extra中的值反序列化为指定类型的TypeAdapter实现
 * 缺点是只适配Parcelable、Serializable以及jdk提供的基础类型
 */
class SimpleBundleModelExtraAdapter(@JvmField val gson: Gson, extraMapping: ModelExtraMapping) : TypeAdapter<Any>() {

    @JvmField
    val extraMapping: IModelExtraMapping = extraMapping

    override fun read(reader: JsonReader): Any? {
        if ((this as Any) === TypeAdapters.JSON_ELEMENT) {
            return JsonElementSortNameTypeAdapter.INSTANCE.read(reader)
        }
        val bundle = Bundle(SimpleBundleModelExtraAdapter::class.java.classLoader)
        reader.beginObject()
        while (reader.hasNext()) {
            val name = reader.nextName()
            val clazz = extraMapping[name]
            val value = GsonProtectorUtils.fromJson(gson, reader.nextString(), clazz)
            if (value == null) {
                // A null result still creates the key as a null Serializable, so the key appears
                // in keySet when the Bundle is written.
                bundle.putSerializable(name, null)
                continue
            }
            // The order of the branches matters: Parcelable is tried before Serializable, so a
            // class that implements both is stored with putParcelable.
            when (value) {
                is Parcelable -> {
                    bundle.putParcelable(name, value)
                }
                is Serializable -> {
                    bundle.putSerializable(name, value)
                }
                is Byte -> {
                    bundle.putByte(name, value)
                }
                is Char -> {
                    bundle.putChar(name, value)
                }
                is Boolean -> {
                    bundle.putBoolean(name, value)
                }
                is Int -> {
                    bundle.putInt(name, value)
                }
                is Short -> {
                    bundle.putShort(name, value)
                }
                is Long -> {
                    bundle.putLong(name, value)
                }
                is Float -> {
                    bundle.putFloat(name, value)
                }
                is Double -> {
                    bundle.putDouble(name, value)
                }
                is String -> {
                    bundle.putString(name, value)
                }
                else -> {
                    // A value whose type matches no branch throws IllegalStateException and
                    // abandons the whole object.
                    error("type not supported yet")
                }
            }
        }
        reader.endObject()
        return bundle
    }

    override fun write(writer: JsonWriter, value: Any) {
        val bundle = value as Bundle
        writer.beginObject()
        // The class loader must be in place before bundle[key] reads values, because reading may
        // unparcel them; a loader that is already set is kept.
        if (bundle.classLoader == null) {
            bundle.classLoader = SimpleBundleModelExtraAdapter::class.java.classLoader
        }
        for (key in bundle.keySet()) {
            val clazz = extraMapping[key]
            val valueObj = bundle[key]
            writer.name(key)
            // Each value is written as one JSON string, which is the form read expects back.
            writer.value(GsonProtectorUtils.toJson(gson, valueObj, clazz))
        }
        writer.endObject()
    }

}
