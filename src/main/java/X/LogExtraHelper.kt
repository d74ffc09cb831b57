package X

import com.google.gson.JsonElement
import com.google.gson.JsonObject

/** Copies an item's log extras into the params of its events and the extras of the page it opens. */
object LogExtraHelper {
    /** Adds each entry of [logExtra] to [target]. */
    @JvmStatic
    fun appendToJson(target: JsonObject, logExtra: JsonObject?) {
        logExtra?.entrySet()?.forEach { (key, value) -> target.add(key, value) }
    }

    /** Adds each entry of [logExtra] to [map], strings as they are and other values as JSON text. */
    @JvmStatic
    fun appendToMap(map: MutableMap<String, String?>, logExtra: JsonObject?) {
        logExtra?.entrySet()?.forEach { (key, value) -> map[key] = text(value) }
    }

    /** Adds the entries of a click's tracking result [track] to [extra]. */
    @JvmStatic
    fun attachTrackId(track: JsonObject, extra: JsonObject) {
        appendToJson(extra, track)
    }

    private fun text(value: JsonElement?): String? = when {
        value == null || value.isJsonNull -> null
        value.isJsonPrimitive -> value.asString
        else -> value.toString()
    }
}
