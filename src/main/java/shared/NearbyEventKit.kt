package shared

import com.bytedance.ies.ugc.aweme.poi.toolkit.mob.event.ETKit

/** The nearby pages' event sender, through the event toolkit. */
class NearbyEventKit {
    class Kit {
        fun send(event: String, params: Map<String, *>?) {
            ETKit.sendEvent(event, params)
        }
    }

    fun getKit(): Kit = Kit()
}
