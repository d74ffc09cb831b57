package common

import com.bytedance.bdp.bdpplatform.event.BdpPageTimelineServiceImpl
import com.bytedance.bdp.serviceapi.defaults.event.BdpRouteType
import com.tt.miniapphost.entity.OatVerifyEntity

/**
 * Records the opening of the mini-app's page; from then the launch waits, among the pending
 * pages, for launch success or a load failure.
 */
class OpenActivityTask(
    private val service: BdpPageTimelineServiceImpl,
    private val routeId: String,
    private val operationTime: Long,
    private val timestamp: Long,
    private val oatVerifyEntity: OatVerifyEntity?,
    private val routeType: BdpRouteType,
    private val type: String
) : Runnable {
    override fun run() {
        val timeline = RouteTimeline.routes(service).remove(routeId) ?: RouteTimeline.pages(service)[routeId] ?: return
        timeline.openOperationTime = operationTime
        timeline.openTime = timestamp
        timeline.oatVerifyEntity = oatVerifyEntity
        timeline.routeType = routeType
        timeline.openType = type
        RouteTimeline.pages(service)[routeId] = timeline
    }
}
