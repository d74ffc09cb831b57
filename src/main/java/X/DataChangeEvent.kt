package X

/**
 * A change in a page's data: what happened (for example REQUEST_COMPLETE, REQUEST_ERROR,
 * DATA_PARSE_ERROR, API_REQUEST_ERROR) and the data that came with it.
 */
class DataChangeEvent @JvmOverloads constructor(
    val eventType: String? = null,
    val data: Map<String, Any?> = emptyMap()
) {
    /** The same as [eventType]. */
    val type: String? get() = eventType

    override fun toString(): String = "DataChangeEvent(eventType=$eventType, data=$data)"
}
