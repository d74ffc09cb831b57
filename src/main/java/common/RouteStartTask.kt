/*
 * Starts a launch's timeline: run() clears the route id from the opened pages, then files a fresh
 * timeline under pending routes, replacing any entry already there.
 */
package common

import com.bytedance.bdp.bdpbase.schema.SchemaInfo
import com.bytedance.bdp.bdpplatform.event.BdpPageTimelineServiceImpl

/** Starts the route's timeline; a route id started again begins anew. */
class RouteStartTask(
    private val service: BdpPageTimelineServiceImpl,
    private val routeId: String,
    private val listener: RouteListener?,
    private val startTime: Long,
    private val schemaInfo: SchemaInfo?
) : Runnable {
    override fun run() {
        // finish() removes only the routes entry when both maps hold the id, so an old page entry
        // would linger.
        RouteTimeline.pages(service).remove(routeId)
        RouteTimeline.routes(service)[routeId] = RouteTimeline(routeId, startTime, schemaInfo, listener)
    }
}
