package app.model

import org.json.JSONObject

/**
 * Reads the signature fields of a signed JSON config ("" when absent).
 */
object JsonSignReader {
    @JvmStatic
    fun getString(key: String, json: JSONObject): String = json.optString(key)
}
