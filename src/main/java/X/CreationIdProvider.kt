package X

import java.util.UUID

/** Ids that tie the events of one opened page together. */
object CreationIdProvider {
    /** A new id for the trace session of a page being opened. */
    @JvmStatic
    fun newTraceSessionId(): String = UUID.randomUUID().toString()

    /** The id of a request being made (a new id each time), for a page opened without a trace id. */
    @JvmStatic
    fun getRequestId(): String = newTraceSessionId()

    /** The JSON object a session id carries ([SessionIdUtils.parseSession]); null when it carries none. */
    @JvmStatic
    fun getSessionJson(sessionId: String): org.json.JSONObject? = SessionIdUtils.parseSession(sessionId)

    /** A new session id for a page's tracking (a new id each time). */
    @JvmStatic
    fun getSessionId(): String = newTraceSessionId()
}
