package shared

import com.google.gson.Gson
import org.json.JSONObject

/** Builds a performance report's data. */
object StatsJson {
    private val gson = Gson()

    /** Puts [base] (the tags every report carries) into [result]. */
    @JvmStatic
    fun fill(base: Map<String, Any?>, result: MutableMap<String, Any?>) {
        result.putAll(base)
    }

    /** The report's data as JSON (its stats objects by their fields). */
    @JvmStatic
    fun toJson(result: Map<String, Any?>): JSONObject? = JSONObject(gson.toJson(result))
}
