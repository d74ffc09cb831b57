package X

/** The params of one event that the app logs, kept in the order they were put. */
class EventParams {
    private val values = LinkedHashMap<String, Any?>()

    /** Puts value under key (value first, as the callers write it) and returns these params. */
    fun put(value: Any?, key: String): EventParams {
        values[key] = value
        return this
    }

    fun get(key: String): Any? = values[key]

    fun toMap(): Map<String, Any?> = LinkedHashMap(values)
}
