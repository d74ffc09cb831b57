package X

/** Helpers of the Dito pages' performance records and mob params. */
object CustomTagUtils {

    /** The time from [start] to [end] in ms; 0 when either is unknown (0 or null) or end is earlier. */
    @JvmStatic
    fun elapsed(start: Long, end: Long?): Long {
        if (start <= 0L || end == null || end < start) return 0L
        return end - start
    }

    /** The custom tag of [model]'s node ("customTag"), or null. */
    @JvmStatic
    fun getCustomTag(model: com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel<*>): String? = model.ditoNode?.customTag

    /** Copies the chain root's tags into [tags] (a report's first entries). */
    @JvmStatic
    fun fillChainTags(root: Map<String, Any?>?, tags: MutableMap<Any?, Any?>) {
        root?.forEach { (key, value) -> tags[key] = value }
    }

    /** The report's tags as JSON (nested maps and records by their fields). */
    @JvmStatic
    fun toTagJson(tags: Map<*, *>): String = com.google.gson.Gson().toJson(tags)

    /**
     * The name an observer's costs are kept under: the class of the observer that the page's live
     * data calls; [page] is the page it runs on (not part of the name).
     */
    @JvmStatic
    fun getTargetName(observer: Any?, page: String?): String = observer?.javaClass?.name ?: "null"
}
