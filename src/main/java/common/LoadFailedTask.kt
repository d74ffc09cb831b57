/*
 * When run, looks up the route's timeline through RouteTimeline.find and overwrites its seven
 * failure fields with the values given at construction. It does not end the launch;
 * LoadFailedNotifyTask calls RouteTimeline.finish.
 */
package common

import com.bytedance.bdp.bdpplatform.event.BdpPageTimelineServiceImpl
import org.json.JSONObject

/** Records the route's load failure: its kind, code, sub-code, messages and extra data. */
class LoadFailedTask(
    private val service: BdpPageTimelineServiceImpl,
    private val routeId: String,
    private val failTime: Long,
    private val code: Int,
    private val subCode: String?,
    private val msg: String?,
    private val detailMsg: String?,
    private val extra: JSONObject?,
    private val type: String?
) : Runnable {
    override fun run() {
        // When no timeline is found for routeId, the failure is dropped.
        val timeline = RouteTimeline.find(service, routeId) ?: return
        timeline.failTime = failTime
        timeline.failCode = code
        timeline.failSubCode = subCode
        timeline.failMsg = msg
        timeline.failDetailMsg = detailMsg
        timeline.failExtra = extra
        timeline.failType = type
    }
}
