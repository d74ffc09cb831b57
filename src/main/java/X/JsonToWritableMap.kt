package X

import com.zenlafen.react.bridge.JavaOnlyArray
import com.zenlafen.react.bridge.JavaOnlyMap
import com.zenlafen.react.bridge.WritableMap
import org.json.JSONArray
import org.json.JSONObject

/** Turns a JSON object into the Lynx bridge's map (nested objects and arrays too; JSON null as null). */
object JsonToWritableMap {
    @JvmStatic
    fun toWritableMap(json: JSONObject): WritableMap {
        val map = JavaOnlyMap()
        val keys = json.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            map[key] = convert(json.opt(key))
        }
        return map
    }

    private fun convert(value: Any?): Any? = when (value) {
        is JSONObject -> toWritableMap(value)
        is JSONArray -> JavaOnlyArray().apply {
            for (i in 0 until value.length()) add(convert(value.opt(i)))
        }
        JSONObject.NULL -> null
        else -> value
    }
}
