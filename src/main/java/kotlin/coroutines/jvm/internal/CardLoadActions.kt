/*
 * Top-level helpers act on objects handed in by a view model, an activity or a state holder, and
 * share no state of their own. The card loaders attach a CardConfig that carries a callback before
 * calling load. Other helpers fill a Gecko resource cache, fade an OCR panel, preload an NFC mini
 * app, store route-enter data and request widget remote views. requestRemoteViews answers from
 * cache inside a fatigue period and otherwise calls startConsultRedLabel, which sets hasRequested
 * so that later calls go through the fatigue check.
 */
package kotlin.coroutines.jvm.internal

import common.AnimatorEndAction
import common.AnimatorStartAction
import common.BottomCardCallback
import common.BottomCardParams
import common.CardConfig
import common.CardLoadCallback
import common.CardLoadParams
import common.CardLoadParamsBase
import common.CcmLogger
import common.CcmRequester
import common.EventFactory
import common.EventReporter
import common.FkmLogger
import common.FrescoGifHelper
import common.FrescoImageCallback
import common.GeckoInitializer
import common.JsonBodyBuilder
import common.Logger
import common.PlacementNameHelper
import common.PlacementResponse
import common.PluginExceptionReporterService
import common.PreloadMode
import common.PreloadWebResourceLoader
import common.RemoteViewsCallbackHandler
import common.RouteEnterHost
import common.SessionLogger
import common.SideBarHolder
import common.SideBarReporter
import common.SyncTask
import common.UrlKeyHelper
import common.WidgetConfigProvider
import common.WidgetRequestState
import common.toJsonString

import android.os.Process
import android.view.View

import com.android.ttcjpaysdk.base.gecko.CJGeckoService
import com.android.ttcjpaysdk.base.ktextension.ICJTag
import com.android.ttcjpaysdk.ocr.activity.CJPayOCRIDCardOptActivity
import com.android.ttcjpaysdk.ocr.view.OCRCodeView
import com.bytedance.caijing.sdk.biz.ccm.api.host.ICJCcmWidgetListener
import com.bytedance.caijing.sdk.biz.ccm.network.model.ConsultRedLabelResp
import com.bytedance.ttcjpaysdk.code.fkm.industry.FkmIndustryPlacementViewModel

import org.json.JSONObject

/**
 * The context must be a CardLoadParams, or the casts throw ClassCastException. The config and its
 * callback are set before load so that load results reach the view model and the card holder.
 */
fun loadCard(viewModel: FkmIndustryPlacementViewModel, capturedContext: Any) {
    val captured = capturedContext as CardLoadParamsBase
    val params = captured as CardLoadParams
    val vcb = params.cardHolder
    val config = params.config
        FkmLogger.i("FkmIPViewModel", "loadCard")
    val xcard = vcb.card
    val callback = CardLoadCallback(viewModel, vcb)
    xcard.setConfig(CardConfig(config, callback))
    xcard.load()
}

/**
 * Works like loadCard, but the callback gets only the view model, not a holder.
 */
fun loadBottomCard(viewModel: FkmIndustryPlacementViewModel, capturedContext: Any) {
    val captured = capturedContext as BottomCardParams
    val card = captured.card
    val bottomCardConfig = captured.config
        FkmLogger.i("FkmIPViewModel", "loadBottomCard")
    val config = CardConfig(bottomCardConfig, BottomCardCallback(viewModel))
    card.setConfig(config)
    card.load()
}

fun saveEnteredName(placement: PlacementResponse, captured: SideBarHolder) {
            val item = placement
            val text = item.getName()
            // An empty name ends the call without a report.
            if (text.isEmpty()) return
            val placementType = PlacementNameHelper.getPlacementType(item)
            SideBarReporter.report(captured.target, text, placementType, false, 12)
}

fun preloadGeckoResources(service: CJGeckoService, urls: List<String>) {
        // 确保只初始化一次（CAS 原子操作防止多线程重复初始化）
        if (!service.initialized.getAndSet(true)) {
            GeckoInitializer.init()
        }
        // URLs are loaded one after another on the calling thread. A null response is skipped and
        // adds no cache entry.
        val resourceLoader = PreloadWebResourceLoader()
        for (url in urls) {
            val webResourceResponse = resourceLoader.load(url)
            if (webResourceResponse != null) {
                // The cache is keyed by the UrlKeyHelper form of the URL, so lookups must use the
                // same key. A repeated URL overwrites its earlier entry.
                val lookupKey = UrlKeyHelper.toKey(url)
                service.resourceCache[lookupKey] = webResourceResponse
                service.i(buildString { append("preload cache success: ").append(url) })
            }
        }
}

/**
 * While keepPanelVisible is set, the panel is simply made visible with no animation. Otherwise a
 * progress within 0 to 100 inclusive shows it: 50 fades it to alpha 1, while 120 or -1 fades it to
 * alpha 0.
 */
fun animateOcrPanel(activity: CJPayOCRIDCardOptActivity, progress: Float) {
        if (!activity.keepPanelVisible) {
            val shouldShow = progress in 0.0f..100.0f
            val panel = activity.panelView
            val onAnimationEnd: () -> Unit = { activity.panelView?.invalidate() }
            // An animation starts only when the current visibility differs from the target, so
            // repeated calls with the same state start no new fade.
            if (panel != null && panel.visibility != (if (shouldShow) View.VISIBLE else View.GONE)) {
                panel.animate()?.apply {
                    duration = 500
                    alpha(if (shouldShow) 1.0f else 0.0f)
                    withStartAction(AnimatorStartAction(panel, onAnimationEnd, shouldShow))
                    withEndAction(AnimatorEndAction(panel, onAnimationEnd, shouldShow))
                    start()
                }
            }
        } else {
            activity.panelView?.visibility = View.VISIBLE
        }
}

/**
 * A preload runs only in MINI_APP mode. Any Throwable, including one from the preloader's value,
 * is caught here and only logged and reported.
 */
fun tryPreloadMiniApp(task: SyncTask) {
        try {
            val request = task.session
            if (request.nfcInfo.preloadConfig.mode == PreloadMode.MINI_APP) {
                val bizType = request.nfcInfo.bizInfo.bizType
                val preload = request.nfcInfo.preloadConfig
                task.preloader.value.preload(bizType, preload)
            }
        } catch (e: Throwable) {
            Logger.i("NfcOptimizer", "tryPreloadMiniAppProcess fail, $e")
            EventReporter.reportFailure(1, task.session.reportParams.value, "nfc_preload_miniapp_process", "preload miniapp process fail")
        }
}

fun downloadOcrImage(
        activity: CJPayOCRIDCardOptActivity,
        imageView: OCRCodeView,
    ) {
        // The image view is invalidated when the download finishes.
        activity.activity
        val onImageLoaded: () -> Unit = { imageView.invalidate() }
        val callback = FrescoImageCallback(onImageLoaded)
        // When gifService has no value, nothing is downloaded and no callback fires.
        FrescoGifHelper.gifService.value?.let { frescoGifService ->
            frescoGifService.downloadImage(activity, buildString { append("https://static.example/obj/resources/prod/").append("cj_ocr_scan_light_opt.png") }, callback)
        }
}

fun storeRouteEnter(host: RouteEnterHost, eventParams: JSONObject) {
        val tracker = host.component.routeEnterTracker
        SessionLogger.log(buildString { append("storeRouteEnterInfo: sessionId=").append(tracker.sessionId).append(", eventParams=").append(eventParams) })
        // If eventParams has no route_enter_timestamp, the current time is used.
        tracker.routeEnterTimestamp = eventParams.optLong("route_enter_timestamp", System.currentTimeMillis())
        tracker.storage().storePid(Process.myPid())
        // The stored session ID list is read, extended with the current session ID and written
        // back. The params are then stored as JSON under that session ID.
        val currentSessions = tracker.storage().getSessionIds(arrayOfNulls<String>(0))
        tracker.storage().storeSessionIds(currentSessions.plus(tracker.sessionId))
        tracker.storage().storeString(tracker.sessionId, eventParams.toJsonString())
    }

/**
 * The first call skips the cache and requests at once. After that, the cache is used inside the
 * fatigue period. Example: a request 3000 ms ago with a 5000 ms period gives 3000 ≤ 5000, so the
 * cache is used; an interval equal to the period also counts as inside.
 */
fun requestRemoteViews(state: WidgetRequestState, callback: ICJCcmWidgetListener.IRequestRemoteViewsDataCallback) {
        if (state.hasRequested) {
            val tagged = state as? ICJTag
            // Both names fall back to "runCatching" when the state carries no usable tag.
            val functionName = tagged?.CJTag().takeIf { !it.isNullOrBlank() } ?: "runCatching"
            val className = functionName.takeIf { !it.isBlank() }
                ?: tagged?.CJTag().takeIf { !it.isNullOrBlank() } ?: "runCatching"
            // The stack traces feed the debug log and the reported event only.
            val currentStackTrace = Thread.currentThread().stackTrace.take(5).joinToString("\n ")

            // Add call stack information to the log
            val callerStackTrace = Thread.currentThread().stackTrace.take(10).joinToString("\n ")
            Logger.d(className, buildString { append("Debug").append("\n ").append(callerStackTrace) })

            val now = System.currentTimeMillis()

            // Reading the config or the timestamps can throw; that path is handled below.
            val isInRequestFatiguePeriod = try {
                val interval = System.currentTimeMillis() - state.lastRequestTime
                val fatiguePeriod = WidgetConfigProvider.config().getWidgetRemoteViewRequestFatiguePeriod()

                val inPeriod = interval <= fatiguePeriod

                CcmLogger.i("CcmWidgetHandler", "isInRequestFatiguePeriod: $inPeriod, requestInterval=$interval, requestFatiguePeriod=$fatiguePeriod")

                inPeriod
            } catch (e: Throwable) {
                // On failure, the error is reported, logged and sent as a cjpay_run_catch_result
                // event. The check then yields false, so an error leads to a fresh request instead
                // of the cache.
                val result = Result.failure<Boolean>(e)
                var isSuccess = false

                result.onSuccess {
                    Logger.i(className, buildString { append("onSuccess").append("\n ").append(currentStackTrace) })
                    isSuccess = true
                }

                val error = result.exceptionOrNull()
                if (error != null) {
                    PluginExceptionReporterService.report("CJResult#unknown", error)
                    Logger.e(className, "onFailure", error)
                    isSuccess = false
                }

                // The duration is measured from now, which is taken before the fatigue check.
                val duration = System.currentTimeMillis() - now
                Logger.i(className, buildString { append("is_success: ").append(isSuccess).append(", duration: ").append(duration) })

                val event = EventFactory.create(functionName, "", "", HashMap())
                EventReporter.reportEvent(
                    event,
                    "cjpay_run_catch_result",
                    mapOf(
                        "tag" to functionName,
                        "is_success" to if (isSuccess) "1" else "0",
                        "error_msg" to (error?.message ?: ""),
                        "trace" to currentStackTrace,
                        "duration" to duration
                    )
                )
                if (!isSuccess) {
                    CcmLogger.e("CcmWidgetHandler", "isInRequestFatiguePeriod error: ${(error ?: Throwable()).stackTraceToString()}")
                }
                false
            }

            // Only inside the fatigue period does the callback get the cached views and the
            // function return early.
            if (isInRequestFatiguePeriod) {
                CcmLogger.i("CcmWidgetHandler", "requestRemoteViewsData: in request fatigue period, use cache")
                callback.onResponse(state.cachedRemoteViews())
                return
            }
        }
        startConsultRedLabel(state, callback)
}

/**
 * hasRequested is set before the request is sent, so any later requestRemoteViews call applies the
 * fatigue check. The body sends the scene android_widget and the state's traffic ID, and
 * RemoteViewsCallbackHandler receives the response along with the state and callback.
 */
fun startConsultRedLabel(state: WidgetRequestState, callback: ICJCcmWidgetListener.IRequestRemoteViewsDataCallback) {
        state.hasRequested = true
        CcmRequester.request(
            "",
            "caijing/industry_operation/v1/consult_red_label",
            JsonBodyBuilder.build(
                mapOf(
                    "scene" to "android_widget",
                    "traffic_id" to state.trafficId()
                )
            ),
            ConsultRedLabelResp::class.java,
            RemoteViewsCallbackHandler(state, callback)
        )
}
