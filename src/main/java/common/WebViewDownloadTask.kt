package common

import com.bytedance.bdp.bdpplatform.event.BdpPageTimelineServiceImpl

/** Records when the WebView download finished and how long it took; a route not started is ignored. */
class WebViewDownloadTask(
    private val service: BdpPageTimelineServiceImpl,
    private val routeId: String,
    private val timestamp: Long,
    private val duration: Long
) : Runnable {
    override fun run() {
        val timeline = RouteTimeline.find(service, routeId) ?: return
        timeline.webViewDownloadTime = timestamp
        timeline.webViewDownloadDuration = duration
    }
}
