/*
 * Records an order result on the shared CJLogTracker from a JS bridge call. With an empty service,
 * it reports the service, sign and sign type as a map. Otherwise only service "60" with non-empty
 * data is parsed. In that case the "status" field sets tracker status 200 for SUCCESS, 201 for
 * REVIEWING or PROCESSING, and 202 for the listed failure states. Every path that returns normally
 * calls onSuccess exactly once.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb.h5jsb

import X.CJExceptionReporter
import X.CJLogTracker
import X.JsbCallback
import X.JsbParams
import X.NotifyOrderParams
import android.content.Context
import android.text.TextUtils
import com.android.ttcjpaysdk.base.h5.cjjsb.absJSB.AbsJsbNotifyOrderResult
import com.bytedance.aweme.coffee.json.JSONTokenerGetter
import org.json.JSONException
import org.json.JSONObject

class JSBNotifyOrderResult : AbsJsbNotifyOrderResult() {
    override fun getInputCheckers(jsbParams: JsbParams): MutableMap<String, Facade<String?>>? {
        return null
    }

    override fun handleInvoke(
            context: Context?,
            jsbParams: JsbParams,
            callback: JsbCallback,
    ) {
        val params = jsbParams as NotifyOrderParams
        val service = params.service
        val data = params.data
        val sign = params.sign
        val signType = params.sign_type

        if (TextUtils.isEmpty(service)) {
            // The "response" entry carries the service value itself, which is empty or null on
            // this branch.
            val _map = mapOf("response" to service, "sign" to sign, "sign_type" to signType)
            CJLogTracker.getInstance().reportWithMap(_map)
        } else {
            // Any service other than "60", or missing data, ends the call with success and leaves
            // the tracker untouched.
            if (TextUtils.isEmpty(data) || "60" != service) {
                callback.onSuccess()
                return
            }
            try {
                // A missing status gives an empty string from optString, and that, like any
                // unlisted status, falls to the empty else branch, so no status is set.
                when (JSONObject(JSONTokenerGetter.get(data)).optString("status")) {
                    "SUCCESS" -> {
                        CJLogTracker.getInstance().setStatus(200)
                    }

                    "REVIEWING", "PROCESSING" -> {
                        CJLogTracker.getInstance().setStatus(201)
                    }

                    "REEXCHANGE", "TIMEOUT", "FAIL", "INIT", "CLOSED" -> {
                        CJLogTracker.getInstance().setStatus(202)
                    }
                    else -> {}
                }
            } catch (e: JSONException) {
                // A JSON parse failure is only reported; the status stays unset, and success is
                // still returned below.
                CJExceptionReporter.report("JSBNotifyOrderResult#realHandle", e)
                CJExceptionReporter.reportWithCategory("CJCatch", "JSBNotifyOrderResult#realHandle", e)
            }
        }
        callback.onSuccess()
    }
}
