package shared

/** Tells whether a landing page runs as a Loki (ad container) business, for the follow bridge's event. */
interface LokiBusinessChecker {
    fun isLokiBusiness(): Boolean
}
