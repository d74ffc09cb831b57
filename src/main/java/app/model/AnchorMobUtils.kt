package app.model

import com.ss.android.ugc.aweme.app.event.EventMapBuilder

/** Adds an anchor's own tracking params to its events. */
object AnchorMobUtils {
    /** Adds each of [params] to [builder]; nothing when there are none. */
    @JvmStatic
    fun appendMobParam(builder: EventMapBuilder, params: Map<String, String>?) {
        params?.let { builder.appendParam(it) }
    }
}
