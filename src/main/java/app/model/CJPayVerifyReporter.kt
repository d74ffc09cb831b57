/*
 * Reports the verify flow's failures (a page schema that is not valid, a page that failed to
 * open) with the flow's monitor context; they go to the error log.
 */
package app.model

import android.util.Log
import org.json.JSONObject

object CJPayVerifyReporter {
    @JvmStatic
    fun reportSchemaInvalid(monitorContext: JSONObject?, event: String, level: Int, msg: String, t: Throwable) {
        Log.e("CJPayVerifyReporter", "$event level=$level $msg context=$monitorContext", t)
    }

    @JvmStatic
    fun reportOpenSchemaFail(monitorContext: JSONObject?, event: String, level: Int, t: Throwable) {
        Log.e("CJPayVerifyReporter", "$event level=$level context=$monitorContext", t)
    }
}
