/*
 * Parses JSON text into an object to add to: an empty object when the text is missing or does
 * not parse.
 */
package app.model

import org.json.JSONObject

object JsonObjectParser {
    @JvmStatic
    fun parse(text: String?): JSONObject {
        if (text.isNullOrEmpty()) return JSONObject()
        return try {
            JSONObject(text)
        } catch (e: Exception) {
            JSONObject()
        }
    }
}
