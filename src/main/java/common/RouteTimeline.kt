package common

import com.bytedance.bdp.bdpbase.schema.SchemaInfo
import com.bytedance.bdp.bdpplatform.event.BdpPageTimelineServiceImpl
import com.bytedance.bdp.serviceapi.defaults.event.BdpRouteType
import com.tt.miniapphost.entity.OatVerifyEntity
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

/**
 * One mini-app launch, by route id, as BdpPageTimelineServiceImpl's worker tasks record it: the
 * route start, plugin and WebView readiness, the page opening, and how the launch ended (launch
 * success, or a load failure with its code and messages). Times are in milliseconds.
 */
class RouteTimeline(
    @JvmField val routeId: String,
    @JvmField val startTime: Long,
    @JvmField val schemaInfo: SchemaInfo?,
    @JvmField val listener: RouteListener?
) {
    @JvmField var pluginReadyTime = 0L
    @JvmField var pluginReadyDuration = 0L
    @JvmField var webViewDownloadTime = 0L
    @JvmField var webViewDownloadDuration = 0L
    @JvmField var schemaErrorTime = 0L
    @JvmField var schemaErrorHost: String? = null
    @JvmField var showAndOpenTime = 0L
    @JvmField var appSource: String? = null
    @JvmField var openOperationTime = 0L
    @JvmField var openTime = 0L
    @JvmField var openType: String? = null
    @JvmField var routeType: BdpRouteType? = null
    @JvmField var oatVerifyEntity: OatVerifyEntity? = null
    @JvmField var launchSuccess = false
    @JvmField var failTime = 0L
    @JvmField var failType: String? = null
    @JvmField var failCode = 0
    @JvmField var failSubCode: String? = null
    @JvmField var failMsg: String? = null
    @JvmField var failDetailMsg: String? = null
    @JvmField var failExtra: JSONObject? = null
    @JvmField var endTime = 0L

    companion object {
        /** Launches started and not yet on an opened page. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun routes(service: BdpPageTimelineServiceImpl) = service.pendingRoutes as ConcurrentHashMap<String, RouteTimeline>

        /** Launches whose page was opened and that have not ended yet. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun pages(service: BdpPageTimelineServiceImpl) = service.pendingPages as ConcurrentHashMap<String, RouteTimeline>

        /** The launch still under way for the route id; null for one never started or already ended. */
        @JvmStatic
        fun find(service: BdpPageTimelineServiceImpl, routeId: String): RouteTimeline? =
            routes(service)[routeId] ?: pages(service)[routeId]

        /** Ends the route's launch: it leaves both pending maps and its listener is told. */
        @JvmStatic
        fun finish(service: BdpPageTimelineServiceImpl, routeId: String, endTime: Long): RouteTimeline? {
            val timeline = routes(service).remove(routeId) ?: pages(service).remove(routeId) ?: return null
            timeline.endTime = endTime
            timeline.listener?.onRouteFinished(timeline)
            return timeline
        }
    }
}
