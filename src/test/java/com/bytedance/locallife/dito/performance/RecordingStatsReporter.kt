package com.bytedance.locallife.dito.performance

import org.json.JSONObject
import shared.StatsReporter

/** The tests' performance reporter (listed under META-INF/services in the test resources): keeps each report. */
class RecordingStatsReporter : StatsReporter {
    override fun report(event: String, data: JSONObject?) {
        REPORTS.add(event to data)
    }

    companion object {
        @JvmField
        val REPORTS = mutableListOf<Pair<String, JSONObject?>>()
    }
}
