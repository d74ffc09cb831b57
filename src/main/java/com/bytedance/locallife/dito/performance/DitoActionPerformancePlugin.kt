/*
 * Collects per-tag timing for action chains and reports it once. attachModel must run first: it
 * creates the tracker from the model's request map, then registers one-shot observers. On chain
 * end, an optional full report is sent, then a summary report. In the FMP phase, the FMP report is
 * sent on the first FMP event. buildStatsJson turns the tracker's nodes into either per-tag
 * timings or per-tag count and cost totals, merged over baseStats.
 */
package com.bytedance.locallife.dito.performance

import shared.ActionStats
import shared.ChainTracker
import shared.HandlerAggregate
import shared.PerfConfig
import shared.PerfPhase
import shared.ServiceHub
import shared.StatsAggregate
import shared.StatsJson
import shared.StatsReporter
import com.bytedance.locallife.dito.core.viewmodel.DitoViewModel
import com.ss.android.ugc.aweme.compat.nullable.Observer
import org.json.JSONObject

class DitoActionPerformancePlugin : AbsPerformancePlugin() {

    lateinit var tracker: ChainTracker

    val baseTime: Long
    val fullStatsEnabled: Boolean

    init {
        val config = ServiceHub.registry().get(PerfConfig::class.java)
        // When PerfConfig exists, it is reset and the threshold is 0, so summary mode drops
        // zero-cost chains. Without it, the threshold is -1 and every non-negative cost counts.
        baseTime = if (config != null) {
            config.reset()
            0L
        } else {
            -1L
        }
        fullStatsEnabled = ServiceHub.registry().get(PerfConfig::class.java)?.isFullStatsEnabled ?: false
    }

    override fun attachModel(model: DitoViewModel) {
        tracker = ChainTracker(model.requestMap())
        host().chainEndEvents().observeForever(object : Observer<Any> {
            override fun onChanged(o: Any?) {
                if (fullStatsEnabled) {
                    ServiceHub.registry()
                        .get(StatsReporter::class.java)
                        ?.report("dito_action_performance_chain_statics_full", buildStatsJson(true))
                }
                ServiceHub.registry()
                    .get(StatsReporter::class.java)
                    ?.report("dito_action_performance_chain_statics", buildStatsJson(false))
                // Removing inside the callback limits reporting to the first chain end.
                host().chainEndEvents().removeObserver(this)
            }
        })

        val config = ServiceHub.registry().get(PerfConfig::class.java)
        if (config?.phase() == PerfPhase.FMP) {
            host().fmpEvents().observeForever(object : Observer<Any> {
                override fun onChanged(o: Any?) {
                    tracker.reporter.reportFmp(tracker)
                    host().fmpEvents().removeObserver(this)
                }
            })
        }
    }

    fun buildStatsJson(isFull: Boolean): JSONObject? {
        // Returns null until attachModel has created the tracker.
        if (!::tracker.isInitialized) return null
        val t = tracker
        val result = linkedMapOf<String, Any?>()
        // Base stats are written first, so a tag equal to a base key replaces that entry when the
        // tag maps are added.
        StatsJson.fill(baseStats(), result)

        if (isFull) {
            val map = t.nodes.entries.fold(linkedMapOf<String, ActionStats>()) { o, e ->
                o[e.key.tag ?: ""] = e.value
                o
            }
            result += map.mapValues { (_, v) ->
                mapOf(
                    "start_ts" to v.startTs,
                    "cost" to v.cost,
                    "handlers_timing" to v.handlers.mapValues {
                        mapOf("start_ts" to it.value.startTs, "cost" to it.value.cost)
                    }
                )
            }
        } else {
            // Aggregates count and cost per tag, only for chains costing more than baseTime.
            val map = t.nodes.entries
                .fold(linkedMapOf<String, StatsAggregate>()) { o, e ->
                    val key = e.key.tag ?: return@fold o
                    val cost = e.value.cost ?: return@fold o
                    // Example with threshold 0: two "click" nodes costing 5 and 7 give count 2 and
                    // cost 12; a node costing 0 is left out.
                    if (cost > baseTime) {
                        val value = o.getOrPut(key) { StatsAggregate() }
                        value.count += 1
                        value.cost += cost
                        e.value.handlers.values.forEach { stats ->
                            value.handlers?.let {
                                val handler = it.getOrPut(stats.name) { HandlerAggregate() }
                                handler.count += 1
                                // A handler's count rises even when its cost is null, so the count
                                // can exceed the number of costs summed.
                                stats.cost?.let { cost -> handler.cost += cost }
                            }
                        }
                    }
                    return@fold o
                }
            result += map
        }
        return StatsJson.toJson(result)
    }
}
