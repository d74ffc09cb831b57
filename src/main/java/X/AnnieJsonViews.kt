/*
 * Read-only views of Gson and org.json trees as Kotlin maps and lists, for the annie params
 * (com.bytedance.android.annie.param): each reads its element on access, nothing is copied; nested
 * objects and arrays come back as views of their own.
 */
package X

import com.bytedance.android.annie.param.toImmutableValue
import com.bytedance.android.annie.param.toJsonString
import com.bytedance.android.annie.param.unwrapJsonElement
import com.bytedance.android.annie.param.wrapJsonValue
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.json.JSONArray
import org.json.JSONObject

/** A Gson array as a list: numbers keep their Number type, objects are [GsonMap]s. */
class GsonList(private val array: JsonArray) : AbstractList<Any?>() {
    override val size: Int get() = array.size()

    override fun get(index: Int): Any? = toImmutableValue(array.get(index))
}

/** A Gson object as a map: numbers keep their Number type, objects are [GsonMap]s. */
class GsonMap(private val jsonObject: JsonObject) : AbstractMap<String, Any?>() {
    override val entries: Set<Map.Entry<String, Any?>>
        get() = jsonObject.entrySet().mapTo(LinkedHashSet()) { java.util.AbstractMap.SimpleImmutableEntry(it.key, toImmutableValue(it.value)) }

    override fun containsKey(key: String): Boolean = jsonObject.has(key)

    override fun get(key: String): Any? = jsonObject.get(key)?.let { toImmutableValue(it) }
}

/**
 * A Gson object as a map of plain values, as unwrapJsonElement gives them (parsed numbers as
 * Double, objects as wrappers of their own); its string form is the object's JSON.
 */
class GsonObjectWrapper(val element: JsonObject) : AbstractMap<String, Any?>() {
    override val entries: Set<Map.Entry<String, Any?>>
        get() = element.entrySet().mapTo(LinkedHashSet()) { java.util.AbstractMap.SimpleImmutableEntry(it.key, unwrapJsonElement(it.value)) }

    override fun containsKey(key: String): Boolean = element.has(key)

    override fun get(key: String): Any? = element.get(key)?.let { unwrapJsonElement(it) }

    override fun toString(): String = toJsonString(element)
}

/** An org.json array as a list; JSONObject.NULL reads as null. */
class JsonArrayList(private val array: JSONArray) : AbstractList<Any?>() {
    override val size: Int get() = array.length()

    override fun get(index: Int): Any? {
        if (index < 0 || index >= array.length()) throw IndexOutOfBoundsException("index $index, size ${array.length()}")
        return wrapJsonValue(array.opt(index))
    }
}

/** An org.json object as a map; JSONObject.NULL reads as null. */
class JsonObjectMap(private val jsonObject: JSONObject) : AbstractMap<String, Any?>() {
    override val entries: Set<Map.Entry<String, Any?>>
        get() = jsonObject.keys().asSequence().mapTo(LinkedHashSet()) { java.util.AbstractMap.SimpleImmutableEntry(it, wrapJsonValue(jsonObject.opt(it))) }

    override fun containsKey(key: String): Boolean = jsonObject.has(key)

    override fun get(key: String): Any? = wrapJsonValue(jsonObject.opt(key))
}
