package common

/**
 * One trace span of the horizon player: the values put on it, its marks and steps, written to
 * the horizon log on [flush] or [end].
 */
open class TraceNode(val name: String, val parent: TraceNode?) {
    val values = LinkedHashMap<String, Any?>()
    val steps = ArrayList<String>()
    var ended = false
        private set

    /** Value first, then its key, as the callers pass them. */
    fun put(value: Any?, key: String, overwrite: Boolean) {
        if (!overwrite && values.containsKey(key)) return
        values[key] = value
    }

    fun tag(value: Any?, key: String, overwrite: Boolean) = put(value, key, overwrite)

    fun putBoolean(value: Boolean, key: String, overwrite: Boolean) = put(value, key, overwrite)

    fun log() = flush()

    fun mark(event: TraceEvent2) {
        steps.add(event.name)
    }

    fun step(text: String) {
        steps.add(text)
    }

    fun flush() {
        HorizonLog.logger.d("horizon_trace", path() + " " + values + " " + steps)
    }

    fun end() {
        ended = true
        flush()
    }

    fun path(): String = if (parent == null) name else parent.path() + "/" + name
}
