package X

import com.bytedance.ies.ugc.aweme.poi.toolkit.mob.event.ETKit

/** Sends the collect page's session events. */
class CollectEventSender private constructor() {
    /** Sends [name] with the session's params. */
    fun sendSessionEvent(name: String, params: Map<String, String?>?) {
        ETKit.sendEvent(name, params)
    }

    companion object {
        @JvmField
        val instance = CollectEventSender()
    }
}
