package shared

/** The play session that the next video a POI page plays belongs to (set when a session starts, taken by that video). */
class PoiPlaySessionManager private constructor() {
    @Volatile
    private var sessionId: String? = null

    fun getSessionId(): String? = sessionId

    fun setSessionId(sessionId: String?) {
        this.sessionId = sessionId
    }

    companion object {
        private val INSTANCE = PoiPlaySessionManager()

        @JvmStatic
        fun getInstance(): PoiPlaySessionManager = INSTANCE
    }
}
