package X

import org.json.JSONObject

/** A trace session id that carries a JSON object of the session's params. */
object SessionIdUtils {
    private val sessions = java.util.concurrent.ConcurrentHashMap<String, Map<String, Any?>>()

    /** A new session id holding [params], kept until [release]. */
    @JvmStatic
    fun obtain(params: Map<String, Any?>): String {
        val id = java.util.UUID.randomUUID().toString()
        sessions[id] = params
        return id
    }

    /** Drops the session [id]. */
    @JvmStatic
    fun release(id: String) {
        sessions.remove(id)
    }

    /** The session's JSON object; null when the id is neither a held session nor a JSON object. */
    @JvmStatic
    fun parseSession(traceId: String?): JSONObject? {
        if (traceId.isNullOrEmpty()) return null
        sessions[traceId]?.let { params -> return runCatching { JSONObject(params) }.getOrNull() }
        return runCatching { JSONObject(traceId) }.getOrNull()
    }
}
