package shared

import org.json.JSONObject

/** Puts a map's entries into a JSON object; a null map adds nothing. */
object JsonParams {
    @JvmStatic
    fun putAll(json: JSONObject, params: Map<String, String>?) {
        params?.forEach { (key, value) -> json.put(key, value) }
    }
}
