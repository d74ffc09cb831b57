package com.ss.android.ugc.aweme.newdetail.component.feed.ugc

import android.view.View
import com.bytedance.ies.ugc.aweme.poi.toolkit.mob.event.ETKit
import com.ss.android.ugc.aweme.poi.model.PoiBundle

/** Events of the POI page's feed. */
object PoiTrackUtil {
    /**
     * Sends the feed event [event] from [view] with the page's tracking params ([pageInfo]) and the
     * POI's id and entry of [bundle]; a missing bundle sends the page's params alone.
     */
    @JvmStatic
    fun feed(event: String, pageInfo: Map<String, String>?, bundle: PoiBundle?, view: View?) {
        val params = LinkedHashMap<String, String>()
        pageInfo?.let { params.putAll(it) }
        bundle?.poiId?.let { params["poi_id"] = it }
        bundle?.enterFrom?.let { params["enter_from"] = it }
        ETKit.sendEvent(event, params)
    }
}
