package com.ss.android.ugc.aweme.newdetail.component.feed.ugc

import com.bytedance.ies.ugc.aweme.poi.toolkit.mob.event.ETKit

/**
 * One event of the POI rating feed, built up param by param ([eb]) and sent by [record]. A param
 * without a value is left out.
 */
class PoiUgcSmSTracker(private val event: String) {
    private val params = LinkedHashMap<String, String>()

    fun eb(key: String, value: Any?): PoiUgcSmSTracker {
        if (value != null) params[key] = value.toString()
        return this
    }

    fun record() {
        ETKit.sendEvent(event, params)
    }
}
