package com.ss.android.ugc.aweme.search.mob

import com.ss.android.ugc.aweme.metrics.CommonMetricsEvent

/** A search event under any name, that may carry a metrics event's params. */
class GeneralMobEvent(eventName: String) : BaseMobEvent<GeneralMobEvent>(eventName) {
    /** Takes over the metrics event's params; params added later replace those of the same key. */
    fun setMetricsEvent(event: CommonMetricsEvent?): GeneralMobEvent = appendExtraParams(event?.params)

    fun appendParams(map: Map<String, String>?): GeneralMobEvent = appendExtraParams(map)
}
