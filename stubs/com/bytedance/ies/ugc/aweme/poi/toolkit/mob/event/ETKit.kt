package com.bytedance.ies.ugc.aweme.poi.toolkit.mob.event

import com.ss.android.common.lib.AppLogNewUtils
import org.json.JSONObject

/**
 * Stand-in for the POI toolkit's event kit: sends each event with its params to AppLog
 * (AppLogNewUtils.onEventV3), map values as strings.
 */
class ETKit {
    companion object {
        @JvmStatic
        fun sendEvent(eventName: String, params: Map<String, *>?) {
            val json = JSONObject()
            params?.forEach { (key, value) -> if (value != null) json.put(key, value.toString()) }
            AppLogNewUtils.onEventV3(eventName, json)
        }

        @JvmStatic
        fun sendEvent(eventName: String, params: JSONObject?) {
            AppLogNewUtils.onEventV3(eventName, params ?: JSONObject())
        }

        /** The companion under the second name the Java callers use. */
        @JvmField
        val Companion_2: Companion = this
    }
}
