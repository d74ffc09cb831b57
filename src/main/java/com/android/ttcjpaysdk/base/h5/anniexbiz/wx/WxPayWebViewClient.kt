package com.android.ttcjpaysdk.base.h5.anniexbiz.wx

import shared.ActivityHelper
import shared.AnalyticsReporter
import shared.AppContextHolder
import shared.AppInstallChecker
import shared.AppLogger2
import shared.BpeaStartCallback
import shared.CJEventFactory
import shared.CJLogTracker
import shared.CJPayAbConfig
import shared.CJPayLogger
import shared.EnvFlags
import shared.JsbResponseBuilder
import shared.LancetGate
import shared.LancetType
import shared.LogParamsBuilder
import shared.SecLinkChecker
import shared.SecLinkHandler
import shared.UrlUtils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebView
import android.webkit.WebViewClient

import com.android.ttcjpaysdk.base.R
import com.android.ttcjpaysdk.base.h5.cjjsb.h5jsb.JSBRequestWXH5Payment
import com.android.ttcjpaysdk.base.ktextension.ICJTag
import com.android.ttcjpaysdk.base.ktextension.ifNullOrBlank
import com.android.ttcjpaysdk.base.ktextension.findActivity
import com.android.ttcjpaysdk.base.ktextension.toJsonObject
import com.android.ttcjpaysdk.base.service.CJPayServiceManager
import com.android.ttcjpaysdk.base.service.ICJPayBPEAService
import com.bytedance.caijing.sdk.infra.base.api.plugin.container.biz.base.ContainerContext
import com.bytedance.ies.security.SecurityServiceImpl
import com.example.webviewclient_hook_library.WebViewClientUtils

import org.json.JSONException
import org.json.JSONObject

class WxPayWebViewClient(@JvmField val containerContext: ContainerContext) : WebViewClient(), ICJTag {

    override fun CJTag(): String = "WxPayWebViewClient"

    /**
     * Returning true consumes the URL. When MultiPlatformLancet is enabled, SecLinkHandler is
     * skipped; otherwise a true from SecLinkHandler ends the call at once. When WebViewLancet is
     * enabled, the result of shouldInterceptUrl is returned as is, even false. So the security
     * service is consulted only when that gate is off and nothing intercepted the URL.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        val webViewLancetDone = LancetGate.isEnabled(view, LancetType.WebViewLancet)

        val intercepted = if (LancetGate.isEnabled(view, LancetType.MultiPlatformLancet)) {
            shouldInterceptUrl(view, url)
        } else if (SecLinkHandler.handleSecLink(view, url, this)) {
            return true
        } else {
            shouldInterceptUrl(view, url)
        }

        if (webViewLancetDone || intercepted) {
            return intercepted
        }

        // Let the security service decide on URLs nobody handled yet
        return try {
            SecurityServiceImpl.LJIIJ().LJFF().LIZ(view, url)
        } catch (e: Throwable) {
            // Any throwable from the security service is swallowed, and false leaves loading to
            // the WebView.
            false
        }
    }

    fun handleOverrideUrl(view: WebView?, url: String?): Boolean {
        i("[shouldOverrideUrlLoading] url is $url")
        i("[shouldOverrideUrlLoading] schema is ${containerContext.schema}")
        i("[shouldOverrideUrlLoading] ttpay_annie_query is ${UrlUtils.getQueryParam(containerContext.schema, "ttpay_annie_query")}")
        val cjJsonObject = containerContext.getParamFromCJQuery("cjpay_host_info").ifNullOrBlank { "{}" }.toJsonObject()
        val appContext = AppContextHolder.getAppContext(cjJsonObject)
        val context = containerContext.activity ?: view?.context?.findActivity()
        if (context == null) {
            e("[shouldOverrideUrlLoading] activity is null")
        }
        if (url?.startsWith("weixin://") == true) {
            try {
                // A failure while logging the open event is reported but does not stop the launch.
                try {
                    CJLogTracker.getInstance().logEvent("wallet_rd_wx_h5pay_open_wx",
                            LogParamsBuilder.buildParams(appContext.appId ?: "", appContext.merchantId ?: ""))
                } catch (e: Exception) {
                    CJPayLogger.logException("WxPayWebViewClient#shouldOverrideUrlLoading", e)
                    CJPayLogger.reportCatch("CJCatch", "WxPayWebViewClient#shouldOverrideUrlLoading", e)
                }

                val bpeaService = CJPayServiceManager.getInstance()
                        .getIService(ICJPayBPEAService::class.java)

                // With a BPEA service, the launch is handed to BpeaStartCallback. Without one, the
                // intent is started directly between the reportStart and reportEnd calls.
                if (bpeaService != null) {
                    bpeaService.wrapStartActivityByBpea("bpea-bpea-cjpay_android_weixin",
                            null, BpeaStartCallback(url, appContext, this, view))
                } else {
                    val wechatIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    val lancetSource = "131652866"
                    AnalyticsReporter.reportStart(lancetSource, null, containerContext.activity)
                    startWxActivity(view, wechatIntent, appContext)
                    AnalyticsReporter.reportEnd(lancetSource)
                }
                return true
            } catch (e: Exception) {
                CJPayLogger.logException("WxPayWebViewClient#shouldOverrideUrlLoading", e)
                CJPayLogger.reportCatch("CJCatch", "WxPayWebViewClient#shouldOverrideUrlLoading", e)
                // Any launch failure shows the cj_pay_wx_no_install tip. If no context can be
                // found, the URL is still consumed without a tip.
                val tipContext = containerContext.activity ?: view?.context ?: CJPayAbConfig.getApplicationContext() ?: return true
                AppInstallChecker.showTip(tipContext, tipContext.resources.getString(R.string.cj_pay_wx_no_install))
                return true
            }
        } else {
            val referer = containerContext.getParamFromCJQuery("wx_pay_referer")
            // With referer R, any URL containing R/ttcjpay/wxh5pay/result matches wherever that
            // text appears, since contains is used rather than a prefix test.
            if (!TextUtils.isEmpty(referer) && url != null && url.contains("${referer}/ttcjpay/wxh5pay/result")) {
                val callbackId = containerContext.getParamFromCJQuery("wx_pay_jsb_callback_id")
                if (callbackId != null) {
                    // remove takes the callback out of the shared pendingPayments map. A repeated
                    // result URL for the same id then finds nothing and falls through to finishing
                    // the activity.
                    val callback = JSBRequestWXH5Payment.pendingPayments.remove(callbackId)
                    if (callback != null) {
                        try {
                            val result = JSONObject().apply {
                                put("code", 1)
                            }
                            // Replies code 1 to the waiting JSB call before closing the container.
                            callback.callback(JsbResponseBuilder.build("", result))
                            containerContext.container?.close()
                            return true
                        } catch (e: JSONException) {
                            CJPayLogger.logException("WxPayWebViewClient#shouldOverrideUrlLoading", e)
                            CJPayLogger.reportCatch("CJCatch", "WxPayWebViewClient#shouldOverrideUrlLoading", e)
                            this.e("WxPayCallback error: ", e)
                        }
                        // After a JSONException the container stays open, but the URL is still
                        // consumed.
                        return true
                    }
                }
                // Reached when there is no callback id or no pending callback for it. The activity
                // finishes with result code 3, and the pay result is set to 0.
                containerContext.activity?.let { ActivityHelper.finishWithResult(3, it) }
                CJLogTracker.getInstance().setPayResult(0)
                containerContext.container?.close()
                return true
            }
            return super.shouldOverrideUrlLoading(view, url)
        }
    }

    /**
     * Takes the first non-null context in this order: container activity, container context,
     * WebView context, application context. It records which one was used as contextSource in the
     * report.
     */
    fun startWxActivity(view: WebView?, intent: Intent, appContext: AppContextHolder) {
        var context: Context? = containerContext.activity
        val contextType: String

        if (context != null) {
            contextType = "containerContext_activity"
        } else {
            context = containerContext.context
            if (context != null) {
                contextType = "containerContext_context"
            } else {
                context = view?.context
                if (context != null) {
                    contextType = "view_context"
                } else {
                    context = CJPayAbConfig.getApplicationContext()
                    contextType = "application"
                }
            }
        }

        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK. Assigning
        // flags replaces any flags the intent already had.
        if (context != null && context !is Activity) {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        ActivityHelper.startActivitySafely(context, intent)

        i("[startWxActivity] contextType is $contextType")
        AppLogger2.report(
                event = CJEventFactory.createEvent("anniex_wxh5_pay", appContext.merchantId ?: "", appContext.appId ?: ""),
                eventName = "wallet_rd_h5_open_wx",
                extParams = mutableMapOf("contextSource" to contextType).apply {
                    // commonLogParams are merged after contextSource, so a contextSource key in
                    // them would overwrite it.
                    containerContext.commonLogParams?.let { params ->
                        putAll(params)
                    }
                },
        )
    }

    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
        // The returned boolean tells the WebView whether the render process loss was handled.
        return WebViewClientUtils.insertActionInMethod(view, detail)
    }

    companion object {
        // Unless disabled, SecLink may intercept the URL before the client's own handling
        @JvmStatic
        fun WxPayWebViewClient.shouldInterceptUrl(view: WebView?, url: String?): Boolean {
            // With SecLinkLancet enabled, the SecLink check is skipped and the URL goes straight
            // to handleOverrideUrl.
            if (LancetGate.isEnabled(view, LancetType.SecLinkLancet)) {
                return handleOverrideUrl(view, url)
            }

            if (!EnvFlags.isSecLinkDisabled()) {
                System.nanoTime()
                // A true from checkUrl consumes the URL without handleOverrideUrl ever seeing it.
                val intercepted = SecLinkChecker.INSTANCE.checkUrl(view, url)
                System.nanoTime()
                if (intercepted) {
                    return true
                }
            }
            return handleOverrideUrl(view, url)
        }
    }
}
