package X

import org.json.JSONObject

/** A map as a JSON object. */
object JsonMapConverter2 {
    @JvmStatic
    fun toJson(map: Map<String, Any?>): JSONObject = JSONObject(map)

    @JvmStatic
    fun toJsonObject(map: Map<String, Any?>): JSONObject = toJson(map)
}
