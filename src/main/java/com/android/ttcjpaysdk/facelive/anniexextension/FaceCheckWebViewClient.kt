/*
 * A WebViewClient for the face-check page that watches resource requests for a URL starting with
 * extend_params.return_url. When that URL also has the fixed face-live callback prefix, it posts a
 * CJPayConfirmAfterGetFaceDataEvent built from extend_params and finishes the host activity. When
 * NetMonitorSwitch is enabled, each request first passes through NetWorkMonitorManager, which can
 * answer it, fail it or replace it. extendParams is parsed once at construction and shared by
 * every request. Render-process loss is handed to WebViewClientUtils.
 */
package com.android.ttcjpaysdk.facelive.anniexextension

import X.CJPayEventBus
import X.CJPayLogger
import X.InterceptRequest
import X.InterceptStatus
import X.NetMonitorSwitch

import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import com.android.ttcjpaysdk.base.framework.event.CJPayConfirmAfterGetFaceDataEvent
import com.android.ttcjpaysdk.base.ktextension.ICJTag
import com.android.ttcjpaysdk.base.ktextension.ifNullOrBlank
import com.android.ttcjpaysdk.base.ktextension.safeFinish
import com.android.ttcjpaysdk.base.ktextension.toJsonObject
import com.bytedance.caijing.sdk.infra.base.api.plugin.container.biz.base.ContainerContext
import com.example.webviewclient_hook_library.WebViewClientUtils
import com.ss.android.ugc.aweme.net.monitor.NetWorkMonitorManager

import org.json.JSONObject

class FaceCheckWebViewClient(val containerContext: ContainerContext) : WebViewClient(), ICJTag {

    /**
     * A missing or blank query value becomes "{}", so later optString lookups return "" instead of
     * failing.
     */
    val extendParams : JSONObject = containerContext.getParamFromCJQuery("extend_params").ifNullOrBlank { "{}" }.toJsonObject()

    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        return if (!NetMonitorSwitch.enabled) {
            handleFacePlusRequest(view, request)
        } else {
            // the network monitor may answer the request itself, fail it, or hand back a changed one
            val intercepted = NetWorkMonitorManager.instance
                .interceptRequest(InterceptRequest(request, null, view, null, null, InterceptStatus.CONTINUE))
            // Returning the monitor's response directly means handleFacePlusRequest is skipped, so
            // no callback detection happens for that request.
            if (intercepted.status == InterceptStatus.INTERCEPT && intercepted.response != null) {
                intercepted.response as WebResourceResponse
            } else if (intercepted.status == InterceptStatus.EXCEPTION && (intercepted.error != null)) {
                // The monitor's error is rethrown out of shouldInterceptRequest rather than
                // handled here.
                throw intercepted.error!!
            } else {
                // Uses the view and request the monitor handed back, which may differ from the
                // originals.
                handleFacePlusRequest(intercepted.view, intercepted.request as WebResourceRequest?)
            }
        }
    }

    fun handleFacePlusRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        // A null request or URL yields "", which matches neither check below.
        val url: String = request?.url?.toString() ?: ""
        i("shouldInterceptRequest url: $url, extendParams: $extendParams")

        // A URL containing ".." skips callback detection and goes to the string-URL overload of
        // the default handler.
        if (url.contains("..")) {
            e("[shouldInterceptRequest] url contains '..'")
            return super.shouldInterceptRequest(view, url)
        }

        val returnUrl = extendParams.optString("return_url")
        if (url.isNotBlank() && returnUrl.isNotBlank() && url.startsWith(returnUrl)) {
            handleFacePlusCallback(url)
        }

        // The response is never replaced here; callback handling is only a side effect.
        return super.shouldInterceptRequest(view, request)
    }

    private fun handleFacePlusCallback(url: String) {
        if (url.isNotBlank()) {
            // A return_url match with any other prefix does nothing.
            if (url.startsWith("https://cjpaysdk/facelive/callback")) {
                val confirmAfterGetFaceDataEvent = CJPayConfirmAfterGetFaceDataEvent()
                try {
                    // A missing clientSource gives "", and "".toInt() throws
                    // NumberFormatException. The catch then leaves scene and faceScene unset, but
                    // the event is still posted.
                    confirmAfterGetFaceDataEvent.source = extendParams.optString("clientSource").toInt()
                    confirmAfterGetFaceDataEvent.scene = extendParams.optString("scene")
                    confirmAfterGetFaceDataEvent.faceScene = extendParams.optString("faceScene")
                } catch (e: Exception) {
                    CJPayLogger.reportException("FaceCheckWebViewClient#handleFacePlusCallback", e)
                    CJPayLogger.logTrack("CJCatch", "FaceCheckWebViewClient#handleFacePlusCallback", e)
                }

                // Full-page face-verify entries get enterFrom and a sticky post; other entries use
                // a plain post and leave enterFrom unset.
                if (isFromFaceVerifyFullPage()) {
                    confirmAfterGetFaceDataEvent.enterFrom = extendParams.optString("enterFrom")
                    CJPayEventBus.postSticky(confirmAfterGetFaceDataEvent)
                } else {
                    CJPayEventBus.post(confirmAfterGetFaceDataEvent)
                }

                // The activity is finished only after the event is posted; a null activity is just
                // logged.
                val activity = containerContext.activity
                if (activity != null) {
                    activity.safeFinish()
                } else {
                    e("[handleFacePlusCallback] finish failed!")
                }
            }
        }
    }

    /**
     * Only these three exact enterFrom values count; anything else, including "", returns false.
     */
    private fun isFromFaceVerifyFullPage(): Boolean {
        try {
            val enterFrom = extendParams.optString("enterFrom")
            return enterFrom == "enter_from_face_verify_native"
                    || enterFrom == "enter_from_face_verify_h5"
                    || enterFrom == "enter_from_face_verify_bullet"
        } catch (e: Exception) {
            CJPayLogger.reportException("FaceCheckWebViewClient#isFromFaceVerifyFullPage", e)
            CJPayLogger.logTrack("CJCatch", "FaceCheckWebViewClient#isFromFaceVerifyFullPage", e)
        }
        return false
    }

    override fun CJTag(): String {
        return "FaceCheckWebViewClient"
    }

    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
        // The result of WebViewClientUtils.insertActionInMethod is returned as the handled flag.
        return WebViewClientUtils.insertActionInMethod(view, detail)
    }
}
