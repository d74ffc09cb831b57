package common

import com.bytedance.bdp.bdpplatform.event.BdpPageTimelineServiceImpl

/** Ends the route's launch with its outcome and tells the route's listener. */
class LaunchSuccessTask(
    private val service: BdpPageTimelineServiceImpl,
    private val routeId: String,
    private val success: Boolean
) : Runnable {
    override fun run() {
        RouteTimeline.find(service, routeId)?.launchSuccess = success
        RouteTimeline.finish(service, routeId, System.currentTimeMillis())
    }
}
