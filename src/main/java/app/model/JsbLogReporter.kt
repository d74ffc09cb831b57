/*
 * Builds and sends two monitor events for the JS bridge method named by method: one when it is
 * invoked and one when its callback returns. Each log method assembles a JSONObject of
 * call-specific fields. It merges that object with buildCommonParams through mergeParams into a
 * flat map, and passes the map to MonitorReporter.reportEvent with the host info. Any exception is
 * logged and reported rather than thrown, so logging never breaks the bridge call.
 */
package app.model

import com.android.ttcjpaysdk.base.ktextension.putAll
import com.android.ttcjpaysdk.base.ktextension.safePut
import org.json.JSONObject

class JsbLogReporter(val method: String?) {

    fun jsbInvokeLog(input: JSONObject?, inputExt: JSONObject?) {
        try {
            // mergeParams lets later objects overwrite earlier keys, so common params win over any
            // input or inputExt key with the same name.
            JSONObject().apply {
                // A null input is recorded as an empty string rather than left out.
                safePut("input_params", input?.let { ViewUtils.jsonToString(it) } ?: "")
                inputExt?.let { putAll(it) }
            }.let { mergeParams(it, buildCommonParams()) }
                .let {
                    MonitorReporter.reportEvent(
                        CJPayEventTracker.getInstance().getHostInfo(),
                        "wallet_dy_verify_or_face_jsb_invoke",
                        it
                    )
                }
        } catch (e: Throwable) {
            ExceptionHandler.logException("JSBLoggerForDy#jsbInvokeLog", e)
            ExceptionHandler.reportException(
                "CJCatch",
                "JSBLoggerForDy#jsbInvokeLog",
                e
            )
        }
    }

    fun jsbCallbackLog(ext: JSONObject, output: JSONObject?, outputExt: JSONObject?) {
        try {
            // Following the mergeParams argument order, ext overrides these output fields and
            // buildCommonParams overrides both.
            JSONObject().apply {
                safePut("output_params", output?.let { ViewUtils.jsonToString(it) } ?: "")
                // A null output gives code -1, while an output with no code gives optInt's default
                // of 0, so the two cases stay distinct.
                safePut("output_params_code", output?.optInt("code") ?: -1)
                safePut("output_params_msg", output?.optString("msg") ?: "")
                outputExt?.let { putAll(it) }
            }.let { mergeParams(it, ext, buildCommonParams()) }
                .let {
                    MonitorReporter.reportEvent(
                        CJPayEventTracker.getInstance().getHostInfo(),
                        "wallet_dy_verify_or_face_jsb_callback",
                        it
                    )
                }
        } catch (e: Throwable) {
            ExceptionHandler.logException("JSBLoggerForDy#jsbCallbackLog", e)
            ExceptionHandler.reportException(
                "CJCatch",
                "JSBLoggerForDy#jsbCallbackLog",
                e
            )
        }
    }

    fun buildCommonParams(): JSONObject {
        return JSONObject().apply {
            // The timestamp is in milliseconds and is taken when the event is built, not when the
            // bridge call started.
            safePut("timestamp", System.currentTimeMillis())
            safePut("method", method ?: "")
            safePut("sdk_platform", "native")
            safePut("params_for_special", "tppp")
        }
    }

    companion object {
        @JvmStatic
        fun mergeParams(vararg jsons: JSONObject): Map<String, Any> {
            return try {
                jsons.asList()
                    .fold(mutableMapOf<String, Any?>()) { acc, jsonObject ->
                        acc.apply {
                            putAll(JsonMapUtils.extractParams(jsonObject))
                        }
                    }.mapValues {
                        it.value ?: ""
                    }
            } catch (e: Throwable) {
                ExceptionHandler.logException("JSBLoggerForDy#merge", e)
                ExceptionHandler.reportException(
                    "CJCatch",
                    "JSBLoggerForDy#merge",
                    e
                )
                mutableMapOf()
            }
        }
    }
}
