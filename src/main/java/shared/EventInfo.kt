package shared

/** A debug record of one event a tempo card sent or received. */
data class EventInfo(val name: String, val params: Map<String, Any?> = emptyMap())
