package shared

import org.json.JSONObject

/** Sends a performance report (event name and its data), a service. */
interface StatsReporter {
    fun report(event: String, data: JSONObject?)
}
