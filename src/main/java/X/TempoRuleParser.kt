package X

import com.google.gson.Gson

/** Reads tempo rules from their JSON (an array of rules, each with its pattern and actions). */
object TempoRuleParser {
    /** The rules, in order; none for null, blank or malformed JSON. */
    @JvmStatic
    fun parseRules(json: String?): List<TempoRule?> {
        if (json.isNullOrBlank()) return emptyList()
        return try {
            Gson().fromJson(json, Array<TempoRule?>::class.java)?.toList() ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }
}
