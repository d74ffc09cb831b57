package X

/**
 * A change in a page's data: what happened (for example REQUEST_COMPLETE, REQUEST_ERROR,
 * DATA_PARSE_ERROR, API_REQUEST_ERROR), the data that came with it, and the data source (the
 * request) it came from.
 */
class DataChangeEvent @JvmOverloads constructor(
    val eventType: String? = null,
    val data: Map<String, Any?> = emptyMap(),
    source: String? = null
) {
    /** The data source a change came from: the name of the request (e.g. "same_user_rate"). */
    class SourceInfo(val sourceName: String)

    /** The same as [eventType]. */
    val type: String? get() = eventType

    /** The same as [eventType], as a request's outcome ("REQUEST_SUCCESS", ...). */
    val status: String? get() = eventType

    /** The same as [eventType], as the plug-ins that match changes by key read it. */
    val key: String? get() = eventType

    /** The source named when the change was made, else the "source" entry of its data, else "". */
    val sourceInfo: SourceInfo = SourceInfo(source ?: data["source"] as? String ?: "")

    /** The page the change belongs to (a request's answer), when known. */
    @JvmField var page: com.bytedance.ies.ugc.aweme.dito.data.DitoPage? = null

    /** The error of a failed request or parse, when known. */
    @JvmField var error: Throwable? = null

    override fun toString(): String = "DataChangeEvent(eventType=$eventType, data=$data, source=${sourceInfo.sourceName})"
}
