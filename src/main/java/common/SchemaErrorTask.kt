package common

import com.bytedance.bdp.bdpplatform.event.BdpPageTimelineServiceImpl

/** Records the host of a schema that could not be read; the load failure that follows ends the route. */
class SchemaErrorTask(
    private val service: BdpPageTimelineServiceImpl,
    private val routeId: String,
    private val schemaHost: String,
    private val timestamp: Long
) : Runnable {
    override fun run() {
        val timeline = RouteTimeline.find(service, routeId) ?: return
        timeline.schemaErrorHost = schemaHost
        timeline.schemaErrorTime = timestamp
    }
}
