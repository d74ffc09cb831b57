package common

import com.bytedance.bdp.bdpplatform.event.BdpPageTimelineServiceImpl

/** Records when the mini-app plugin was ready and how long that took; a route not started is ignored. */
class PluginReadyTask(
    private val service: BdpPageTimelineServiceImpl,
    private val routeId: String,
    private val timestamp: Long,
    private val duration: Long
) : Runnable {
    override fun run() {
        val timeline = RouteTimeline.find(service, routeId) ?: return
        timeline.pluginReadyTime = timestamp
        timeline.pluginReadyDuration = duration
    }
}
