/*
 * Sends one analytics event per call: both public methods differ only in the event name they pass
 * to send. send puts the four required fields into a JSONObject, adds each optional field from
 * BarEventParams only when non-empty, then posts it through MobClickHelper.onEventV3.
 */
package com.ss.android.ugc.aweme.util

import com.ss.android.ugc.aweme.common.MobClickHelper
import org.json.JSONObject

/** Logs the feed's bottom bars: bottom_bar_show and bottom_bar_click, with the bar's name and the item's ids. */
object BottomBarRelatedBuriedPointUtil {
    /** The optional params of a bar event; empty ones are not sent. */
    class BarEventParams {
        var requestId: String = ""
        var enterMerge: String = ""
        var previousPage: String = ""
    }

    @JvmStatic
    fun bottomBarShowEvent(eventType: String, barName: String, aid: String, authorId: String, extra: BarEventParams.() -> Unit = {}) {
        send("bottom_bar_show", eventType, barName, aid, authorId, extra)
    }

    @JvmStatic
    fun bottomBarClickEvent(eventType: String, barName: String, aid: String, authorId: String, extra: BarEventParams.() -> Unit = {}) {
        send("bottom_bar_click", eventType, barName, aid, authorId, extra)
    }

    private fun send(event: String, eventType: String, barName: String, aid: String, authorId: String, extra: BarEventParams.() -> Unit) {
        // The caller's lambda runs on fresh defaults, so the default {} leaves all three empty. A
        // requestId of "abc" adds request_id, while "" leaves the key out rather than sending an
        // empty value.
        val params = BarEventParams().apply(extra)
        val json = JSONObject()
            .put("enter_from", eventType)
            .put("bar_name", barName)
            .put("group_id", aid)
            .put("author_id", authorId)
        if (params.requestId.isNotEmpty()) json.put("request_id", params.requestId)
        if (params.enterMerge.isNotEmpty()) json.put("enter_from_merge", params.enterMerge)
        if (params.previousPage.isNotEmpty()) json.put("previous_page", params.previousPage)
        MobClickHelper.onEventV3(event, json)
    }
}
