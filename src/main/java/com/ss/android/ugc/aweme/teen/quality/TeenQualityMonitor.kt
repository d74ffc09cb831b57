@file:JvmName("TeenQualityMonitor")

package com.ss.android.ugc.aweme.teen.quality

import com.bytedance.apm.ApmAgent
import org.json.JSONObject

/** Reports one teen-mode quality event to the monitor, its params as the event's category. */
fun monitorEvent(name: String, params: Map<String, String>) {
    ApmAgent.monitorEvent(name, JSONObject(params), null, null)
}
