package common

import com.bytedance.bdp.bdpbase.schema.SchemaInfo
import com.bytedance.bdp.bdpplatform.event.BdpPageTimelineServiceImpl

/** Records when the mini-app was shown and opened, and from which source. */
class ShowAndOpenTask(
    private val service: BdpPageTimelineServiceImpl,
    private val routeId: String,
    private val schemaInfo: SchemaInfo,
    private val appSource: String?,
    private val timestamp: Long
) : Runnable {
    override fun run() {
        val timeline = RouteTimeline.find(service, routeId) ?: return
        timeline.showAndOpenTime = timestamp
        timeline.appSource = appSource
    }
}
