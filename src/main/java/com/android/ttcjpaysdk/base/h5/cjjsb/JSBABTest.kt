/*
 * Answers a JS bridge request for A/B experiment values read from settings, reporting each
 * experiment's exposure unless told not to. When exposure_config has entries, every key in it is
 * read and all values are returned together as one JSON string. Otherwise the single
 * ab_setting_key is read and returned as a plain string.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb

import X.JsbAbTestCallback
import X.JsbAbTestParams
import X.CJPayLogger
import X.LibraExperimentReporter
import X.SettingsValueReader
import X.ViewUtils2

import android.content.Context

import com.android.ttcjpaysdk.base.h5.cjjsb.absJSB.AbsJsbAbTest
import com.android.ttcjpaysdk.base.ktextension.putSafe
import com.android.ttcjpaysdk.base.ktextension.toSafeMap

import org.json.JSONException
import org.json.JSONObject

class JSBABTest: AbsJsbAbTest() {
    override fun realHandle(
        context: Context?,
        jsbParams: JsbAbTestParams,
        callback: JsbAbTestCallback
    ) {
        if (jsbParams.exposure_config.length() > 0) {
            val abString = JSONObject()
            val map = jsbParams.exposure_config.toSafeMap()
            // Example: exposure_config {"x":"0","y":"1"} puts both x and y into the result but
            // reports only y. The test compares against the string "0", so any other value,
            // including null, triggers a report.
            map.forEach { (key, exposure) ->
                val abValue = SettingsValueReader(String::class.java, key, "").read(false)
                if ("0" != exposure) { // 0:放行 非0:曝光
                    LibraExperimentReporter.report(key)
                }
                // Keys with no setting are still written, holding the empty-string default.
                abString.putSafe(key, abValue)
            }
            callback.ab_value_obj_str = ViewUtils2.toJsonString(abString)
            callback.onSuccess()
        } else {
            val abConstKey = jsbParams.ab_setting_key
            val exposure = jsbParams.isExposure
            try {
                val abString = SettingsValueReader(String::class.java, abConstKey, "")
                    .read(false)
                if ("0" != exposure) {
                    // 0:放行 非0:曝光
                    LibraExperimentReporter.report(abConstKey)
                }
                callback.ab_setting_value = abString
                callback.onSuccess()
            } catch (e: JSONException) {
                CJPayLogger.logException("JSBABTest#realHandle", e)
                CJPayLogger.reportException("CJCatch", "JSBABTest#realHandle", e)
            }
        }
    }

    override fun getExtraParams(jsbParams: JsbAbTestParams): Map<String, Any> {
        return emptyMap()
    }
}
