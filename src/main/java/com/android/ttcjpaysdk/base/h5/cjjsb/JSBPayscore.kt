/*
 * Starts a deposit pay flow from a web bridge call. realHandle parses sdk_info into JSON and fills
 * a new AppContextHolder with its app and merchant ids. It then turns the same JSON into a schema
 * URL with buildDepositSchema and passes that to the general pay from CJLogTracker, with
 * PayResultCallback for the result. A missing general pay, or any error thrown along the way, ends
 * in onFatal on the failure callback.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb

import X.AppContextHolder
import X.AppInstallChecker
import X.CJLogTracker
import X.CJPayLogger
import X.JsbCallback
import X.JsbParams
import X.PayFailureCallback
import X.PayRequest
import X.PayResultCallback
import X.ViewUtils2

import android.app.Activity
import android.content.Context
import android.net.Uri

import com.android.ttcjpaysdk.base.h5.cjjsb.absJSB.AbsJsbPayscore
import com.android.ttcjpaysdk.base.ktextension.parseJsonObject
import com.android.ttcjpaysdk.base.ktextension.putSafe
import com.android.ttcjpaysdk.base.settings.CJPaySettingsManager

import org.json.JSONObject

class JSBPayscore : AbsJsbPayscore() {

    override fun getReportParams(ngt: JsbParams?): Map<String, Any>? {
        return null
    }

    override fun realHandle(context: Context?, ngt: JsbParams?, noo: JsbCallback?) {
        val params = ngt as PayRequest
        val failureCallback = noo as PayFailureCallback
        // The two casts above sit outside this try, so a wrong parameter or callback type throws
        // to the caller instead of reaching onFatal.
        try {
            val sdkInfo = params.sdk_info
            val callbackPrefix = params.ext
            val appContextHolder = AppContextHolder()
            val sdkInfoObj = sdkInfo.parseJsonObject()

            appContextHolder.bindContext(context)
            // optString gives "" for a missing key, so absent ids become empty strings rather than
            // null.
            appContextHolder.appId = sdkInfoObj.optString("app_id")
            appContextHolder.merchantId = sdkInfoObj.optString("merchant_id")
            val generalPay = CJLogTracker.getInstance().getGeneralPay()
            if (generalPay != null) {
                val schema = buildDepositSchema(sdkInfoObj)
                val payParams = JSONObject()
                payParams.putSafe("schema", schema)
                // A context that is not an Activity makes this cast throw, and the catch below
                // reports that through onFatal. ext goes both into the pay call and into
                // PayResultCallback.
                generalPay.pay(
                    context as Activity?,
                    ViewUtils2.jsonToString(payParams),
                    98,
                    "",
                    "",
                    callbackPrefix,
                    "from_native",
                    appContextHolder,
                    PayResultCallback(callbackPrefix, this, failureCallback)
                )
            } else {
                failureCallback.onFatal("general pay unavailable", null)
            }


        } catch (e: Throwable) {
            CJPayLogger.logError("JSBPayscore#realHandle", e)
            CJPayLogger.logCatch("CJCatch", "JSBPayscore#realHandle", e)
            failureCallback.onFatal(e.message ?: "", null)
        }
    }

    companion object {
        @JvmStatic
        fun buildDepositSchema(sdkInfoObj: JSONObject): String {
            val rawSchema =
                CJPaySettingsManager.getInstance().cJPayCommonSettings.dydeposit_schema?.ifEmpty {
                    "sslocal://webcast_lynxview?page_name=deposit_middle&hide_loading=1&show_error=1&trans_status_bar=1&type=popup&hide_nav_bar=1&web_bg_color=transparent&host=aweme&width_percent=100&height_percent=100&mask_click_disable=0&engine_type=new&open_animate=0&mask_alpha=0&gravity=center&url=https%3A%2F%2Fcdn.example%2Fobj%2Fgurd-source%2F10181%2Fgecko%2Fresource%2Fcashdesk_fe_credit%2Frouter%2Ftemplate.js"
                }
            val jsParams = AppInstallChecker.toStringMap(sdkInfoObj)
            val schemaUriBuilder = Uri.parse(rawSchema).buildUpon()
            // Parameters are appended, not replaced, so a key already in the base schema ends up
            // there twice. For example, a base ending "?a=1" with {"a":"2"} gives "?a=1&a=2".
            for (entry in jsParams!!.entries) {
                schemaUriBuilder.appendQueryParameter(entry.key, entry.value)
            }
            val schema = schemaUriBuilder.build().toString()
            return schema
        }

    }
}
