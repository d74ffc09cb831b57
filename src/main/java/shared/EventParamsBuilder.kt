package shared

/** Collects an event's params, in the order they are put. */
class EventParamsBuilder {
    val params: LinkedHashMap<String, Any?> = LinkedHashMap()

    fun put(key: String, value: Any?): EventParamsBuilder {
        params[key] = value
        return this
    }

    fun putAll(map: Map<String, Any?>): EventParamsBuilder {
        params.putAll(map)
        return this
    }
}
