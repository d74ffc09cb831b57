/*
 * Opens another app from a web bridge request by starting its scheme. realHandle first checks that
 * there is a context and, when a package name is given, that the app is installed, and replies
 * with an error otherwise. If the market switch is on and the scheme is a market details link, it
 * uses a cached market scheme, or posts a JSON request whose reply is handled by PraiseCallback
 * together with MarketSchemeResolver. Every other scheme goes to doJump, which launches through
 * the BPEA service when there is one, or else through a plain view intent.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb

import X.AnalyticsReporter
import X.AppContextHolder
import X.AppInstallChecker
import X.AppLogger2
import X.BpeaLaunchCallback
import X.BridgeContextProvider
import X.BridgeResultHelper
import X.CJPayLogger
import X.CJPayLogger2
import X.HttpClient
import X.JsbCallback
import X.JsbNetCallback
import X.JsbParams
import X.MarketOptSwitch
import X.MarketSchemeCache
import X.MarketSchemeResolver
import X.OpenSchemeRequest
import X.PraiseCallback
import X.ResultCallbackWrapper
import X.ViewUtils2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils

import com.android.ttcjpaysdk.base.h5.cjjsb.absJSB.AbsJsbOpenAppByScheme
import com.android.ttcjpaysdk.base.service.CJPayServiceManager
import com.android.ttcjpaysdk.base.service.ICJPayBPEAService

import org.json.JSONObject

class JSBOpenAppByScheme : AbsJsbOpenAppByScheme() {

    override fun getReportParams(ngt: JsbParams?): Map<String, Any>? {
        return null
    }

    /**
     * Both casts run before any check, so a request or callback of another type throws here rather
     * than getting an error reply.
     */
    override fun realHandle(cjPayActivity: Context?, ngt: JsbParams?, noo: JsbCallback?) {
        val p = ngt as OpenSchemeRequest
        val jsbCallback = noo as JsbNetCallback
        if (cjPayActivity == null) {
            BridgeResultHelper.sendResult(jsbCallback, "context is null!", null, 2)
            return
        }
        // An empty package name skips the install check, so a request with no package still tries
        // the scheme.
        if (!TextUtils.isEmpty(p.android_packagename)
            && !AppInstallChecker.isAppInstalled(cjPayActivity, p.android_packagename)) {
            BridgeResultHelper.sendResult(jsbCallback, "app not found", null, 2)
            return
        }

        if (MarketOptSwitch.isEnabled() && p.app_scheme.startsWith("market://details")) {
            // When there is no provider or holder, appId falls back to "", and the request body
            // then replaces it with "cj".
            val appId = (getService(BridgeContextProvider::class.java)
                ?.getAppContextHolder() as? AppContextHolder)?.appId ?: ""
            val url = p.app_scheme

            val callback = MarketSchemeResolver(this, cjPayActivity, p)
            val callbackWrap = ResultCallbackWrapper(jsbCallback)

            // A cached market scheme for this app scheme is used directly
            val schemeCache = MarketSchemeCache.schemeMap
            val cachedScheme: CharSequence? = ViewUtils2.mapGet(schemeCache, url)
            // An empty cached entry counts as a miss, so the network request still runs.
            if (cachedScheme != null && cachedScheme.length != 0) {
                // Returns without calling the server; the resolver takes the cached scheme in
                // place of a reply.
                callback.invoke(ViewUtils2.mapGet(schemeCache, url) ?: "")
                return
            }
            val packageName = try {
                Uri.parse(url).getQueryParameter("id") ?: ""
            } catch (e: Exception) {
                CJPayLogger.logError("MarketOptHelper#fetchMarketSchemeInMiui", e)
                CJPayLogger2.logMessage(
                    "MarketOptHelper",
                    "fetchMarketSchemeInMiui appScheme\u4e2d\u83b7\u53d6packageName\u5f02\u5e38-${e.message}"
                )
                ""
            }
            val requestBody = JSONObject()
            requestBody.put("app_id", if (appId.length <= 0) "cj" else appId)
            requestBody.put("source", "caijing")
            requestBody.put("package_name", packageName)
            requestBody.put("token", "PRAISE_WINDOW_TOKEN")
            requestBody.put("source_package_name", cjPayActivity.packageName ?: "")
            // This method does not answer the bridge itself on this path: PraiseCallback gets the
            // original scheme, the wrapped callback and the resolver, and handles the reply.
            HttpClient.postJson(
                "https://praisewindow.example/zebra/praise/url",
                HashMap<String, String>(),
                HashMap<String, String>(),
                ViewUtils2.jsonToString(requestBody),
                PraiseCallback(url, callbackWrap, callback)
            )
        } else {
            doJump(cjPayActivity, p.app_scheme, p.android_start_activity_for_result)
        }
    }


    /**
     * Any exception from either launch path is caught here. The error is sent to output with
     * status 2 when output is set, and it is logged either way.
     */
    fun doJump(context: Context?, scheme:String?, startActivityForResult:Boolean) {
        try {
            val iCJPayBPEAService =
                CJPayServiceManager.getInstance().getIService(ICJPayBPEAService::class.java)
            // merchant_id is sent as "" when no app context holder is available.
            val merchantId = (getService(BridgeContextProvider::class.java)
                ?.getAppContextHolder() as? AppContextHolder)?.merchantId ?: ""
            val params = HashMap<String, Any>().apply {
                put("merchant_id", merchantId)
            }
            if (iCJPayBPEAService != null) {
                // In this branch, starting the activity and reporting the result are left to
                // BpeaLaunchCallback, which gets this handler, so onSuccess is not called here.
                iCJPayBPEAService.wrapStartActivityByBpea(
                    "bpea-bpea-cjpay_android_xbridge_openschema",
                    null,
                    BpeaLaunchCallback(
                        scheme,
                        params,
                        startActivityForResult,
                        context,
                        this@JSBOpenAppByScheme
                    )
                )
            } else {
                val intent = Intent()
                intent.data = Uri.parse(scheme)
                intent.action = Intent.ACTION_VIEW
                AnalyticsReporter.reportStart("41489154", params, 4)
                // Starts for a result, with request code 0, only when asked and the context is an
                // Activity. For example, the flag set with an application context falls back to a
                // plain start.
                if (startActivityForResult && context is Activity) {
                    (context as? Activity)?.let {
                        ViewUtils2.startActivityForResult(it, 0, intent)
                    }
                } else {
                    ViewUtils2.startActivity(context, intent)
                }
                // The end report and onSuccess come only after the start call has returned without
                // throwing.
                AnalyticsReporter.reportEnd("41489154")
                (output as JsbNetCallback?)?.onSuccess()
            }
        } catch (e: Exception) {
            CJPayLogger.logError(
                "JSBOpenAppByScheme#doJump",
                e
            )
            // When output is unset, the failure is only logged.
            this.output?.let {
                BridgeResultHelper.sendResult(it, e.message ?: "", null, 2)
            }
            AppLogger2.logFailure(null, "JSBOpenAppByScheme", 1, "JSBOpenAppByScheme fail", e)
            CJPayLogger2.logMessage("JSBOpenAppByScheme", e.message)
        }
    }

}
