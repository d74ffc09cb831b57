package common

import com.bytedance.bdp.bdpplatform.event.BdpPageTimelineServiceImpl

/** Ends the route's launch after a load failure and tells the route's listener. */
class LoadFailedNotifyTask(
    private val service: BdpPageTimelineServiceImpl,
    private val routeId: String,
    private val notifyTime: Long,
    private val type: String?
) : Runnable {
    override fun run() {
        RouteTimeline.find(service, routeId)?.failType = type
        RouteTimeline.finish(service, routeId, notifyTime)
    }
}
