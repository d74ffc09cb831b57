package shared

/** A debug record of one traced step of a tempo card and how long it took. */
data class TraceInfo(val name: String, val costMs: Long = 0)
