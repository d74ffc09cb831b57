/*
 * Packs a status code, an optional message and an optional JSON payload into one result object,
 * built through two companion factories that set the status and copy only a non-empty message and
 * non-null data. A debug type stored in the companion can be written into success payloads.
 */
package com.bytedance.ott.sourceui.api.bean

import X.CastResultCode
import android.text.TextUtils
import com.bytedance.ott.sourceui.api.log.CastSourceUIApiAppLogEvent
import org.json.JSONObject

class CastBridgeResult {
    /**
     * Starts as the error code, so an instance built without a factory reads as a failure.
     */
    var status = CastResultCode.ERROR.code
    var message: String? = null
    var data: JSONObject? = null

    companion object {
        fun setDebugType(type: Int) {
            debugType = type
        }

        fun createErrorResult(message: String = "", data: JSONObject? = null): CastBridgeResult {
            val result = CastBridgeResult()
            result.status = CastResultCode.ERROR.code
            // TextUtils.isEmpty is true for null or zero length, so an empty message leaves
            // message null.
            if (!TextUtils.isEmpty(message)) {
                result.message = message
            }
            data?.let {
                result.data = it
            }
            return result
        }

        fun createSuccessResult(
            data: JSONObject? = null,
            message: String = ""
        ): CastBridgeResult {
            val result = CastBridgeResult()
            result.status = CastResultCode.SUCCESS.code
            if (!TextUtils.isEmpty(message)) {
                result.message = message
            }

            data?.let {
                // The type key is added only when the app-log config exists with debugMode true
                // and setDebugType received zero or more; put writes into the caller's own
                // JSONObject and replaces any existing type key. Error results never get it.
                if (CastSourceUIApiAppLogEvent.config?.debugMode == true && debugType >= 0) {
                    it.put("type", debugType)
                }
                result.data = it
            }

            return result
        }

        /**
         * -1 means unset; any negative value keeps the type key out of success data.
         */
        private var debugType = -1
    }
}
