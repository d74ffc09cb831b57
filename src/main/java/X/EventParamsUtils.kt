package X

import com.ss.android.ugc.aweme.app.event.EventMapBuilder

/** Adds a page's enter params to an event. */
object EventParamsUtils {
    /**
     * Adds the enter params to the event's map. [eventNames] names the events that entered the
     * page, whose params these are.
     */
    @JvmStatic
    fun appendEnterParams(eventMap: EventMapBuilder, params: Map<String, String>?, eventNames: List<String>) {
        eventMap.appendParam(params)
    }
}
