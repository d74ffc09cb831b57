package X

import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView
import com.ss.android.ugc.aweme.app.event.EventMapBuilder

/**
 * The params that a collected POI card adds to its events: its content type, "poi" (as the
 * collect page's cards send it with their clicks and session params).
 */
class CollectEventParams(private val view: BaseDitoView<*>) : (EventMapBuilder) -> Unit {
    override fun invoke(builder: EventMapBuilder) {
        builder.appendParam("content_type", "poi")
    }
}
