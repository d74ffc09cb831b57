package com.bytedance.ies.ugc.aweme.cube.mob

import org.json.JSONObject

/** One report of a cube (Lynx) card: the event's name, the card's schema, where it was entered from and the extra params. */
class PoiLynxKitReportInfo(
    val schema: String? = null,
    val extra: JSONObject? = null,
    val enterFrom: String? = null
) {
    var eventName: String? = null
        private set

    fun setEventName(name: String) {
        eventName = name
    }

    /** The event's params: the extra params, with enter_from when known. */
    fun toJson(): JSONObject {
        val json = JSONObject(extra?.toString() ?: "{}")
        enterFrom?.let { json.put("enter_from", it) }
        return json
    }
}
