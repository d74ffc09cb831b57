package com.ss.android.ugc.aweme.mob

import android.os.SystemClock
import java.util.concurrent.ConcurrentHashMap

/**
 * The durations of one POI page chain (from [startTime], elapsed-realtime ms): the params its report
 * carries, extra (structured) params, and the time each stage of the chain was reached. Once
 * [finish]ed (bounced or not) it takes no more stages.
 */
class PoiChainDurationMonitor(
    bizId: String,
    pageKey: String,
    pageShowStartTime: Long,
    commonParams: ConcurrentHashMap<String, String>
) {
    /** The chain's id: the page (biz) it measures. */
    val chainId: String = bizId
    val pageCode: String = pageKey
    val startTime: Long = pageShowStartTime
    val params: ConcurrentHashMap<String, String> = commonParams

    /** The same as [chainId], as the comment tab's FMP plug-in registers the monitor by it. */
    val bizId: String
        get() = chainId

    val extraParams: MutableMap<String, Any> = ConcurrentHashMap()

    /** Each stage reached, by its name, with the time since [startTime] (ms); the first time counts. */
    val stages: MutableMap<String, Long> = LinkedHashMap()

    /** Each rendered component's render time (ms), by its node id. */
    val componentDurations: MutableMap<String, Long> = ConcurrentHashMap()

    var finished: Boolean = false
        private set

    /** Whether the user left before the page settled ("1") or not ("0"), once finished. */
    var bounce: String? = null
        private set

    /** Sets a param; a null value is left out. */
    fun addParam(key: String, value: String?) {
        if (value != null) {
            params[key] = value
        }
    }

    /** Marks a stage at [time] (elapsed-realtime ms), unless it was marked already or the chain is finished. */
    @Synchronized
    fun markStage(name: String, time: Long = SystemClock.elapsedRealtime()) {
        if (!finished && !stages.containsKey(name)) {
            stages[name] = time - startTime
        }
    }

    /** Ends the chain once; later calls are ignored. */
    @Synchronized
    fun finish(bounce: String) {
        if (!finished) {
            finished = true
            this.bounce = bounce
        }
    }
}
