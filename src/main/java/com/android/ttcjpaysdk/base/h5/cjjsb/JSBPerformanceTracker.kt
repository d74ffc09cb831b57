/*
 * Passes performance events from the web page on to DynamicEventReporter. event_list is parsed as
 * a JSON array, and each object in it is reported with its type, name, timestamp, desc and exts.
 * onSuccess follows the loop, and any parse or report error is logged and sent through onFatal.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb

import X.CJPayLogger
import X.DynamicEventReporter
import X.EventListRequest
import X.JsbCallback
import X.JsbParams

import android.content.Context

import com.android.ttcjpaysdk.base.h5.cjjsb.absJSB.AbsJsbPerformanceTracker
import com.bytedance.aweme.coffee.json.JSONTokenerGetter

import org.json.JSONArray

class JSBPerformanceTracker : AbsJsbPerformanceTracker() {

    override fun realHandle(context: Context?, ngt: JsbParams?, noo: JsbCallback?) {
        val p = ngt as EventListRequest
        val eventListStr = p.event_list
        try {
            val jsonArray = JSONArray(JSONTokenerGetter.get(eventListStr))
            for (i in 0 until jsonArray.length()) {
                // Entries that are not JSON objects are skipped without any error.
                val eventObj = jsonArray.optJSONObject(i) ?: continue
                val type = eventObj.optString("type")
                val name = eventObj.optString("name")
                // Missing fields become "" for the strings, 0 for timestamp and null for exts.
                val timestamp = eventObj.optLong("timestamp")
                val desc = eventObj.optString("desc")
                val extra = eventObj.optJSONObject("exts")

                DynamicEventReporter.report(
                    type,
                    name,
                    timestamp,
                    desc,
                    extra
                )
            }
            // If an error happens partway through, the events already reported stay reported and
            // the caller gets onFatal.
            noo?.onSuccess()
        } catch (e: Exception) {
            CJPayLogger.logError("JSBPerformanceTracker#realHandle", e)
            CJPayLogger.logCatch("CJCatch", "JSBPerformanceTracker#realHandle", e)
            noo?.onFatal(e.message ?: "", null)
        }
    }

    override fun getReportParams(ngt: JsbParams?): Map<String, Any>? {
        return emptyMap()
    }
}
