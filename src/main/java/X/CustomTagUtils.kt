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
}
