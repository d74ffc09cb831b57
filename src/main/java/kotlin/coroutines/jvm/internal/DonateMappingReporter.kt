/*
 * Reports trace-id mapping events as JSON analytics. One path sends the outcome of a mapping
 * request. The other walks a content's data items and reports every trace id found in a parsable
 * URL.
 */
package kotlin.coroutines.jvm.internal

import common.ContentDataHelper
import common.ErrorResult2
import common.EventReporter7
import common.TimedErrorResult

import com.huawei.hms.kit.awareness.donate.message.Content

import org.json.JSONObject

public object DonateMappingReporter {
    public fun reportResult(traceId: String, miniAppId: String, result: ErrorResult2) {
        JSONObject().run {
            put("tid", traceId)
            put("code_id", miniAppId)
            put("err_code", result.errorCode)
            put("err_msg", result.errorMessage)
            // Only timed results add mp_id and cost_time. Other results send just the four base
            // fields.
            if (result is TimedErrorResult) {
                put("mp_id", result.mpId)
                put("cost_time", result.costTime)
            }
            EventReporter7.report("n_rd_rdt_dc_tid_mapping_result", this)
        }
    }

    internal fun processContents(content: Content, host: String?, path: String) {
        // A null contentData reports nothing. An item whose parsed url is null is skipped, and the
        // loop goes on with the rest.
        content.contentData?.forEach {
            val url = ContentDataHelper.parse(it).url ?: return@forEach
            val traceId = ContentDataHelper.parseTraceId(url)
            // A missing host is reported as "-1"
            ContentDataHelper.reportTraceIdReceive(traceId, host ?: "-1", path, false)
        }
    }
}
