package X

import org.json.JSONObject

/** Turns a tempo card's JSON data into the map of extra data the card is loaded with (top-level keys). */
object ExtraMapConverter {
    @JvmStatic
    fun toMap(json: JSONObject): Map<String, Any?> {
        val map = LinkedHashMap<String, Any?>()
        val keys = json.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            map[key] = json.opt(key).takeIf { it != JSONObject.NULL }
        }
        return map
    }
}
