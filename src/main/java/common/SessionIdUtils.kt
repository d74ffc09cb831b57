package common

import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

/** The life-mall list's filter params (filter session id, rank, hot and region types) by session id. */
object SessionIdUtils {
    private val filterParams = ConcurrentHashMap<String, JSONObject>()

    /** The filter params saved for [sessionId], or null when none were. */
    @JvmStatic
    fun getFilterParams(sessionId: String): JSONObject? = filterParams[sessionId]

    @JvmStatic
    fun putFilterParams(sessionId: String, params: JSONObject) {
        filterParams[sessionId] = params
    }
}
