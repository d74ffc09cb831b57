package X

import org.json.JSONObject

/** A trace session id that carries a JSON object of the session's params. */
object SessionIdUtils {
    /** The session's JSON object; null when the id is not a JSON object. */
    @JvmStatic
    fun parseSession(traceId: String?): JSONObject? {
        if (traceId.isNullOrEmpty()) return null
        return runCatching { JSONObject(traceId) }.getOrNull()
    }
}
