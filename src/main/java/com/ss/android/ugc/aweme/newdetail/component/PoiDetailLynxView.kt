/*
 * Hosts a Lynx card on a POI detail page. It binds a dito model to a kit delegate, opens or loads
 * that delegate's cube schema, and passes page scroll, visibility and dialog events to the Lynx
 * side as JS events. onCreate reads the page params and registers page-level observers and JS
 * event subscribers. onBindData then creates the delegate once, opens the schema and adds the
 * delegate's real view as a child. onDestroy reports unload metrics and unregisters everything
 * onCreate registered. The shown/hidden pair, directionSent, intentActionSent and the per-key
 * timestamps in lastEventTimes carry state between observer callbacks, so events fire once per
 * transition or at most once per configured interval.
 */
package com.ss.android.ugc.aweme.newdetail.component

import X.AutoPlayConfig
import X.CacheKeyParser
import X.CardStyle
import X.CityCodeUtils
import X.CreationIdProvider
import X.CubeConfigHelper
import X.CubeLoadState
import X.CubePrefetchRegistry
import X.DefaultScrollRange
import X.FreqLimitChecker
import X.FreqLimitItem
import X.GoodsDialogEvent
import X.HeadInfoLayoutListener
import X.JsEventSubscriber
import X.LoadStatus
import X.LynxErrorCallback
import X.LynxLoadCallback
import X.LynxStatusCallback
import X.LynxViewCacheFactory
import X.NewPageParams
import X.NpsLogParams
import X.PoiDurationKey
import X.PoiLynxModel
import X.PoiMonitorHelper
import X.PoiMonitorKey
import X.RenderTaskManager
import X.ScreenMetrics
import X.ScrollEvent
import X.SkinStyle
import X.StatusBarHeightProvider
import X.StringUtils2
import X.ViewUtils2

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.os.SystemClock
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View

import androidx.core.view.NestedScrollingParent2

import com.bytedance.commerce.base.util.SchemaUtil
import com.bytedance.common.utility.UIUtils
import com.bytedance.ies.abmock.ABManager
import com.bytedance.ies.ugc.aweme.cube.api.i.IPoiLynxKitDelegate
import com.bytedance.ies.ugc.aweme.dito.lynx.AbsDitoBaseLynxView
import com.bytedance.ies.xbridge.event.EventCenter
import com.bytedance.memoryx.StringBuilderCache
import com.google.gson.GsonBuilder
import com.zenlafen.tasm.behavior.ui.LynxBaseUI
import com.ss.android.ugc.aweme.base.utils.UnitUtils
import com.ss.android.ugc.aweme.compat.nullable.Observer
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper
import com.ss.android.ugc.aweme.monitor.PoiDurationMonitor
import com.ss.android.ugc.aweme.poi.model.PoiBundle
import com.ss.android.ugc.aweme.poi.model.PoiDetail
import com.ss.android.ugc.aweme.utils.EventBusWrapper
import com.ss.android.ugc.aweme.utils.toJSONObject
import com.ss.android.ugc.lifeservices.R
import com.ss.ugc.aweme.large_font_mode_impl.service.LargeFontModeService

import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

/**
 * Wraps the delegate's real view as a child view. As a NestedScrollingParent2 it accepts every
 * nested scroll but consumes nothing, so it does not change how nested content scrolls.
 */
class PoiDetailLynxView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : AbsDitoBaseLynxView<PoiLynxModel>(context, attrs, defStyleAttr), NestedScrollingParent2 {

    /**
     * Passes a null attribute set and a default style of 0 to the main constructor.
     */
    constructor(context: Context) : this(context, null, 0)

    /**
     * Set once in init from the content-monitor key; onBindData uses it to record the lynx_url and
     * the launch timestamp.
     */
    val monitorKey: String

    var poiDetail: PoiDetail? = null
    var poiBundle: PoiBundle? = null
    var cardStyle: CardStyle? = null
    var skinStyle: SkinStyle? = null
    /**
     * Raw model data that was last bound to the delegate. onBindData compares against it so that
     * rebinding the same data does not open the schema again.
     */
    var rawData: String? = null

    /**
     * initialized becomes true when onBindData binds the model to the delegate. This class only
     * reads loaded. onDestroy reports unload metrics whenever either flag is still false.
     */
    var initialized = false
    var subscribersRegistered = false
    var loaded = false
    /**
     * requestFinishTime comes from page params in onCreate and defaults to 0. loadStartTime is the
     * elapsedRealtime at bind. onDestroy subtracts the first from the second.
     */
    var requestFinishTime: Long = 0
    var loadStartTime: Long = 0

    /**
     * Set when the template URL carries head_card=true. It gates the doIntentAction and
     * poiHeadShowPics forwarding.
     */
    var headCard = false

    /**
     * Top bar height of the hosting activity, read once in init; a non-Activity context passes
     * null to the helper.
     */
    val activityOffset: Int

    /**
     * Created lazily by onBindData through LynxViewCacheFactory and reused on later binds; every
     * JS event and lookup is a no-op while it is null.
     */
    @JvmField
    var delegate: IPoiLynxKitDelegate? = null

    override val lynxKitDelegate: IPoiLynxKitDelegate?
        get() = delegate

    /**
     * Kept as an opposite pair by notifyCompleteShow and notifyCompleteHide, so onCompleteShow and
     * onCompleteHide alternate instead of repeating; the view starts hidden.
     */
    var shown = false
    var hidden = true

    /**
     * Captured from the first matching dataChangeEvent only; once it is non-null, later events are
     * ignored.
     */
    var freqLimitInfo: List<FreqLimitItem>? = null

    /**
     * onCreate registers a render task named "channel/bundle" and stores the name in taskName;
     * setLoadStatus updates that task.
     */
    var renderTaskManager: RenderTaskManager? = null
    var taskName: String? = null
    /**
     * Overwritten in onCreate from the NewPageParams page param.
     */
    var isPoiDetailNg = true

    /**
     * scrollState holds the latest scroll state. lastSettledState keeps only states 4 and 6. Both
     * start at 5. The direction logic in scrollObserver tests them for 2, 3 and 4.
     */
    var lastSettledState: Int = 5
    var scrollState: Int = 5

    /**
     * onCreate registers it for three or four JS event names, and onDestroy unregisters it for the
     * same names.
     */
    val jsEventSubscriber = JsEventSubscriber(this, context)

    var attachedToWindow = false

    /**
     * directionSent records the last direction sent, true after sendDirection(true).
     * lastScrollOffset is the previous absolute pull-down offset. Its start value of 3000 makes
     * the first delta strongly negative.
     */
    var directionSent = false
    var lastScrollOffset = 3000

    /**
     * Limits doIntentAction to one send per view. The send can come from the comment intent or
     * from a closed goods dialog, whichever happens first.
     */
    var intentActionSent = false

    /**
     * intervalConfigs holds the minimum milliseconds between sends for each event key.
     * lastEventTimes holds the wall-clock time of the last send for each key. This class only
     * reads intervalConfigs.
     */
    val intervalConfigs = mutableMapOf<String, Int>()
    val lastEventTimes = mutableMapOf<String, Long>()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // reportScrollRect sends nothing unless this flag is true.
        attachedToWindow = true
    }

    init {
        minimumHeight = 1
        activityOffset = ScreenMetrics.getTopBarHeight(context as? Activity)
        // Resolved once per instance so that all monitor params of this view go to the same key.
        monitorKey = PoiMonitorHelper.getKey(PoiMonitorKey.POI_DETAIL_CONTENT_LYNX_MONITOR)
    }

    /**
     * Computed on first use in hideIfOffscreen or isViewFullyShown and cached for the life of the
     * view.
     */
    private val statusBarHeight by lazy(StatusBarHeightProvider(context))

    /**
     * On each feed scroll it re-checks full visibility, then leaving the screen, then reports the
     * card rect; each step has its own guard.
     */
    val visibilityObserver = Observer<ScrollEvent> {
        notifyCompleteShow()
        hideIfOffscreen()
        reportScrollRect()
    }
    /**
     * Handles page scroll. A zero or negative offset means the page is pulled down, and only then
     * are show/hide and the direction event evaluated. The throttled scroll event and the rect
     * report run for every offset.
     */
    val scrollObserver = Observer<ScrollEvent> {
        val scrollOffset = it!!.getScrollOffset()
        when {
            scrollOffset <= 0 -> {
                notifyCompleteShow()
                hideIfOffscreen()
                // Direction events are sent only on the new-style page, with a positive
                // poi_page_direction interval and a positive lower bound. The interval acts only
                // as an on switch here; these sends are not throttled.
                if (isPoiDetailNg && getIntervalFor("poi_page_direction") > 0) {
                    val scrollAbs = -scrollOffset
                    val upperBound =
                        dataCenter.upperScrollBound().value as Int? ?: DefaultScrollRange.defaultRange()
                    // Negative dyNet means the pull got smaller. For example, a previous offset of
                    // 500 and a current one of 200 give -300.
                    val dyNet = scrollAbs - lastScrollOffset
                    lastScrollOffset = scrollAbs
                    val lowerBound = dataCenter.lowerScrollBound().value as Int?
                    if (lowerBound != null && lowerBound > 0) {
                        // Only the first matching case runs. For example, with lowerBound 400,
                        // scrollAbs 200, dyNet -300, nothing sent yet and lastSettledState 4,
                        // direction true is sent.
                        when {
                            dyNet < 0 && scrollAbs < lowerBound &&
                                !directionSent && lastSettledState == 4 -> {
                                sendDirection(true)
                            }
                            dyNet > 0 && scrollAbs > upperBound && directionSent &&
                                (scrollState == 2 || scrollState == 3) -> {
                                sendDirection(false)
                            }
                            dyNet < 0 && scrollAbs < lowerBound && !directionSent &&
                                scrollState == 3 -> {
                                sendDirection(true)
                            }
                        }
                        // Fallback that runs whatever the scroll state is. Any offset inside
                        // upperBound sends direction true if it is not already sent, so a case
                        // above that just sent true makes this a no-op.
                        if (scrollAbs < upperBound && !directionSent) {
                            sendDirection(true)
                        }
                    }
                }
            }
        }

        val nextPublishScrollEventTime = getIntervalFor("poi_d_event_scroll")
        val lastPublishScrollEventTime = lastEventTimes["poi_d_event_scroll"] ?: 0L
        // Throttle: the event goes out only if its interval is positive and more than that many
        // milliseconds have passed. A missing timestamp counts as 0, so the first event always
        // passes.
        if (nextPublishScrollEventTime > 0 && System.currentTimeMillis() - lastPublishScrollEventTime > nextPublishScrollEventTime) {
            // share of the modal view still on screen while it is pulled down
            val modelViewRatio = if (scrollOffset < 0) {
                (ScreenMetrics.getModalHeight() + scrollOffset) * 1F / ScreenMetrics.getModalHeight()
            } else {
                // At zero or positive offsets the whole modal counts as visible. For example, a
                // modal height of 1000 px and an offset of -250 give 0.75.
                1F
            }
            delegate?.sendEvent(
                "poi_d_event_scroll",
                JSONObject().apply {
                    // Converts the offset from pixels to dip before sending.
                    put("contentOffset", UIUtils.px2dip(context, scrollOffset.toFloat()))
                    put("currentModalViewRatio", modelViewRatio)
                    "contentOffset" to (UIUtils.px2dip(context, (scrollOffset - activityOffset).toFloat()) + 6F)
                }
            )
            // The timestamp is taken after the send, so the next window starts from this moment.
            lastEventTimes["poi_d_event_scroll"] = System.currentTimeMillis()
        }
        reportScrollRect()
    }

    /**
     * Every state is recorded in scrollState, and only 4 and 6 are also saved as the last settled
     * state.
     */
    val scrollStateObserver = Observer<Int> {
        val state = it!!
        scrollState = state
        if (state == 4 || state == 6) {
            lastSettledState = state
        }
        // Forwards every state without throttling, but only on new-style pages with a positive
        // poi_page_scroll_state interval.
        if (isPoiDetailNg && getIntervalFor("poi_page_scroll_state") > 0) {
            delegate?.sendEvent(
                "poi_page_scroll_state",
                JSONObject().apply { put("state", state) }
            )
        }
    }

    /**
     * Fires on ogc_feed_finish. It sends onCompleteShow with isPage true, and it sends even when
     * shown is already true, unlike notifyCompleteShow.
     */
    val completeShowObserver = Observer<JSONObject> {
        if (isViewFullyShown(delegate?.realView())) {
            delegate?.sendEvent(
                "onCompleteShow",
                JSONObject().apply {
                    put("isPage", true)
                    put("enableVideoAutoPlay", !AutoPlayConfig.poiCubeEnableVideoAutoPlay())
                }
            )
            shown = true
            hidden = false
        }
    }

    /**
     * Only for the head card, and only once: it sends onCompleteHide first, then the comment
     * intent with the trace session id, or an empty string when there is none.
     */
    val commentIntentObserver = Observer<JSONObject> {
        if (headCard && !intentActionSent) {
            notifyCompleteHide()
            intentActionSent = true
            delegate?.sendEvent(
                "doIntentAction",
                JSONObject().apply {
                    put("type", "comment")
                    put("trace_session_id", ditoViewModel.traceParams["dito_trace_session_id"] ?: "")
                }
            )
        }
    }

    /**
     * Passes the payload through unchanged, but only when this view is the head card.
     */
    val headShowPicsObserver = Observer<JSONObject> { obj ->
        if (headCard) {
            delegate?.sendEvent("poiHeadShowPics", obj)
        }
    }

    /**
     * Only stores an empty payload under the event name in pendingEvents and logs it. Repeated
     * opens overwrite the same key, and this observer does not send anything.
     */
    val npsOpenObserver = Observer<JSONObject> {
        pendingEvents["onPoiNpsCardOpen"] = JSONObject()
        CrashlyticsWrapper.log(Log.INFO, "PoiDetailLynxView", "send js event, name: onPoiNpsCardOpen")
    }

    /**
     * Removes the five observers that onBindData adds. The comment-intent and NPS observers added
     * in onCreate stay until onDestroy.
     */
    override fun onUnBindData() {
        super.onUnBindData()
        dataCenter.run {
            feedScrollEvent().removeObserver(visibilityObserver)
            scrollStateEvent().removeObserver(scrollStateObserver)
            pageScrollEvent().removeObserver(scrollObserver)
            eventLiveData(1, "ogc_feed_finish").removeObserver(completeShowObserver)
            eventLiveData(1, "poiHeadShowPics").removeObserver(headShowPicsObserver)
        }
    }

    /**
     * Attaches the five data-center observers, then binds the model's template URL to the delegate
     * and shows its real view. Nothing after the observers runs when the template has no url.
     */
    override fun onBindData() {
        super.onBindData()
        dataCenter.run {
            feedScrollEvent().observe(this@PoiDetailLynxView, visibilityObserver)
            scrollStateEvent().observe(this@PoiDetailLynxView, scrollStateObserver)
            pageScrollEvent().observe(this@PoiDetailLynxView, scrollObserver)
            eventLiveData(1, "ogc_feed_finish").observe(this@PoiDetailLynxView, completeShowObserver)
            eventLiveData(1, "poiHeadShowPics").observe(this@PoiDetailLynxView, headShowPicsObserver)
        }
        // Defaults to false when the flag is missing or is not a Boolean; it is passed to both
        // delegate callbacks and to the FMP payload.
        val abBool = model?.extraMap?.get("fmp_invalid_tag") as? Boolean ?: false
        val urlValue = model?.ditoNode?.template?.get("url")
        if (urlValue != null) {
            val cacheKey = CacheKeyParser.parseCacheKeyFromUrl(urlValue)
            val bundleName = cacheKey?.bundle
            val channel = cacheKey?.channel
            val ugcNpsCardType = ugcNpsCardType
            val isRateEntryCard = isRateEntryCard
            val traceSessionId = ditoViewModel.traceParams["dito_trace_session_id"] ?: ""
            // Adds the trace session id and the current font scale to the URL, and keeps the
            // original URL if the helper returns null.
            val url = SchemaUtil.appendOrSetParams(
                urlValue,
                mutableMapOf<String, Any>(
                    "trace_session_id" to traceSessionId,
                    "font_scale" to LargeFontModeService.getInstance().getCurrentFontScale().toString()
                )
            ) ?: urlValue
            val cubeData = CubeConfigHelper.fromPoiDetailArgs(url)
            if (delegate == null) {
                val lynxSchema = StringBuilderCache.release(
                    StringBuilderCache.get().append("lynxview://")
                        .append(channel).append('/').append(bundleName)
                )
                // When the AB value is 1 and the schema exactly matches the goods-shelf template,
                // the goods-shelf cache key and pool are used. Otherwise NPS type 2 and rate-entry
                // cards use cube_poi_ugc; for example, NPS type 1 still uses cube_new_poi_detail.
                delegate = if (ABManager.getInstance()
                        .getIntValue(true, "poi_lynx_code_cache", 0x7C00, 0) == 1 && lynxSchema == "lynxview://poi_lynx_poi_detail_shelf/list_card_v3/template.js"
                ) {
                    LynxViewCacheFactory.setCubeData(
                        this@PoiDetailLynxView,
                        "goods_shelf_cube_cache_key",
                        "cube_new_poi_detail_goods_shelf",
                        cubeData
                    )
                } else {
                    LynxViewCacheFactory.setCubeData(
                        this@PoiDetailLynxView,
                        "new_poi_detail_lynx_cube_cache_key",
                        if (ugcNpsCardType != 2 && !isRateEntryCard) "cube_new_poi_detail" else "cube_poi_ugc",
                        cubeData
                    )
                }
            }
            val currentDelegate = delegate
            if (currentDelegate != null) {
                // Stops the bind when the raw data equals what was last bound, or when hasSubStick
                // is set. This skips adding the view and the FMP post. If both raw data values are
                // null, the bind stops here as well.
                if (rawData == model?.rawData || hasSubStick) {
                    return
                }
                model?.bindDelegate(currentDelegate)
                initialized = true
                loadStartTime = SystemClock.elapsedRealtime()
                rawData = model?.rawData
                PoiMonitorHelper.syncMonitorParam(monitorKey, "lynx_url", urlValue)
                // Stores the current elapsedRealtime as the launch timestamp in the monitor's
                // duration map; nothing is recorded when no monitor exists for the key.
                val durationMonitor = PoiMonitorHelper.monitors[monitorKey] as PoiDurationMonitor?
                if (durationMonitor != null) {
                    (durationMonitor.durations as HashMap<String, Long>)[PoiDurationKey.LAUNCH_DURATION.keyName()] =
                        SystemClock.elapsedRealtime()
                }

                // The ready and error callbacks are added once per view, even though onBindData
                // can run many times.
                if (!subscribersRegistered) {
                    currentDelegate.addReadyCallback(
                        LynxStatusCallback(
                            this@PoiDetailLynxView,
                            bundleName,
                            abBool
                        )
                    )
                    currentDelegate.addListener(
                        LynxErrorCallback(
                            this@PoiDetailLynxView,
                            bundleName,
                            abBool
                        )
                    )
                    subscribersRegistered = true
                }
                // The schema is always opened first with a light theme. The cube status is checked
                // afterwards to choose between opening with data right away and loading
                // asynchronously.
                currentDelegate.openSchema(
                    cubeData, mutableMapOf<String, Any?>().apply {
                        put("appTheme", "light")
                    }
                )
                val status = currentDelegate.cubeContext?.status
                // On an already successful cube, it opens the target at once with the full global
                // props and template data. The real view stays INVISIBLE, and the render task is
                // marked successful. Any other status goes through loadSchema and LynxLoadCallback
                // instead.
                if (status == CubeLoadState.SUCCESS) {
                    val params = getLynxParams()
                    params["queryItems"] =
                        CubeConfigHelper.generateTemplateDataJsonStr(cubeData, currentDelegate.cubeConfig)
                    currentDelegate.openSchemaWithTarget(cubeData, params, null)
                    currentDelegate.realView()?.visibility = View.INVISIBLE
                    setLoadStatus(LoadStatus.SUCCESS)
                } else {
                    currentDelegate.loadSchema(cubeData, LynxLoadCallback(this@PoiDetailLynxView))
                }
                val ditoRealView = currentDelegate.realView()
                // The view is added only when it has no parent yet. The head-info layout listener
                // and the headCard flag are set only on this path, so they are evaluated once per
                // attach.
                if (ditoRealView == null || ditoRealView.parent == null) {
                    if (cubeData.bundle.contains("head_info_new")) {
                        ViewUtils2.addGlobalLayoutListener(viewTreeObserver, HeadInfoLayoutListener(this@PoiDetailLynxView))
                    }
                    if (TextUtils.equals(Uri.parse(urlValue).getQueryParameter("head_card"), "true")) {
                        headCard = true
                    }
                    addView(currentDelegate.realView())
                }
                // Posts an FMP success record. height is this view's height at this moment, and
                // geckoId is -1 when the delegate has no resource info.
                dataCenter.eventLiveData(1, "lynx_fmp_live_data").value = JSONObject()
                    .put("viewTag", model?.treeNode?.viewTag ?: "")
                    .put("isSuccess", "1")
                    .put("bundleName", bundleName)
                    .put("height", height)
                    .put("geckoId", currentDelegate.resourceInfo?.version ?: -1L)
                    .put("fmpInvalid", abBool)
            }
        }
    }

    /**
     * Builds the global props map for openSchemaWithTarget. Every missing bundle field becomes an
     * empty string, and optional keys are added only when a value exists.
     */
    fun getLynxParams(): MutableMap<String, Any?> {
        val params = mutableMapOf<String, Any?>()
        params["raw_data"] = model?.rawData ?: ""
        params["item_id"] = poiBundle?.awemeid ?: ""
        params["enter_from"] = "poi_page"
        params["poi_enter_id"] = poiBundle?.enterId ?: ""
        params["poi_enter_method"] = poiBundle?.enterMethod ?: ""
        params["poi_enter_page"] = poiBundle?.from ?: ""
        params["author_id"] = poiBundle?.authorId ?: ""
        params["poi_id"] = poiBundle?.poiId ?: ""
        params["poi_backend_type"] = poiBundle?.backendType ?: ""
        // "1" when the POI city code matches the device city, otherwise "0"; a null city code is
        // passed through to the helper.
        params["poi_device_samecity"] = if (CityCodeUtils.isInDeviceCity(poiBundle?.cityCode)) "1" else "0"
        params["force_theme"] = ""
        params["previous_page"] = poiBundle?.previousPageExtra ?: ""
        params["city_info"] = poiBundle?.cityCode ?: ""
        params["enter_source"] = poiBundle?.enterSource ?: ""
        params["ad_creativeid"] = poiBundle?.adCreativeId ?: ""
        params["ad_groupid"] = poiBundle?.adGroupId ?: ""
        params["ad_logextra"] = poiBundle?.adLogExtra ?: ""
        params["service_type_bury"] = poiBundle?.serviceType ?: ""
        params["preload"] = false
        params["use_native_module"] =
            ABManager.getInstance().getIntValue(true, "poi_lynx_method_type_android", 31744, 1)
        params["f_task_token"] = poiBundle?.fToken ?: ""
        params["font_scale"] = LargeFontModeService.getInstance().getCurrentFontScale().toString()
        params["trace_session_id"] = ditoViewModel.traceParams["dito_trace_session_id"] ?: ""
        params["is_dito_container"] = true
        // Falls back to an empty JSON object when no card style was passed in page params.
        params["poi_detail_style"] = cardStyle?.toJson() ?: JSONObject()
        val skinObject = skinStyle?.toParams(model?.nodeId)
        // The skin is added only when it converts to a non-empty map for this node.
        if (skinObject?.isNotEmpty() == true) {
            params["poi_skin_style"] = skinObject
        }
        // NPS log params are added only for NPS cards (type 1 or 2). Missing or non-numeric counts
        // become 0, and Gson runs with HTML escaping off so characters such as < and & stay
        // literal.
        if (ugcNpsCardType > 0) {
            val npsParams = NpsLogParams(
                poiBundle?.ugcMobParams?.get("comment_mode"),
                poiBundle?.ugcMobParams?.get("page_name"),
                poiBundle?.ugcMobParams?.get("comment_cnt")?.toIntOrNull() ?: 0,
                poiBundle?.ugcMobParams?.get("valid_comment_cnt")?.toIntOrNull() ?: 0,
                poiBundle?.ugcMobParams?.get("poi_evaluate_score") ?: "",
                poiBundle?.ugcMobParams?.get("module_after_comment")
            )
            params["nps_log_params"] = GsonBuilder()
                .disableHtmlEscaping()
                .create()
                .toJson(npsParams)
        }
        if (isRateEntryCard) {
            // Only the rate-entry card gets a creation id.
            params["creation_id"] = CreationIdProvider.creationId
        }
        params["use_lepus_bridge"] = ABManager.getInstance().getIntValue(true, "poi_use_lepus_bridge", 31744, 1)
        params["ui_efficient_opt"] = true
        params["life_extra_info"] = poiBundle?.lifeExtraInfo ?: "{}"
        params["is_poi_detail_ng"] = isPoiDetailNg
        // node_tag is omitted entirely when the model has no node id.
        model?.nodeId?.let {
            params["node_tag"] = it
        }
        params["poi_name"] = poiBundle?.poiName ?: ""
        params["original_collected"] = poiDetail?.isCollected() ?: false
        poiDetail?.lynxCommonData?.let { params["lynx_common_data"] = it }
        return params
    }

    /**
     * Hides when the real view is not visible at all, is above the title bar plus status bar, or
     * starts below the screen. For example, with a 100 px title bar and a 60 px status bar, a rect
     * bottom of 150 counts as hidden.
     */
    fun hideIfOffscreen() {
        delegate?.realView()?.let { view ->
            val globalRect = Rect()
            if (!view.getGlobalVisibleRect(globalRect) ||
                globalRect.bottom < context.resources.getDimensionPixelSize(R.dimen.uikit_default_title_bar_height) + statusBarHeight ||
                globalRect.top > UIUtils.getScreenHeight(context)
            ) {
                notifyCompleteHide()
            }
        }
    }

    fun notifyCompleteHide() {
        // Idempotent: it sends onCompleteHide only after a show, and marks the view hidden.
        if (hidden.not()) {
            delegate?.sendEvent(
                "onCompleteHide",
                JSONObject().apply {
                    put("isPage", false)
                    put("enableVideoAutoPlay", !AutoPlayConfig.poiCubeEnableVideoAutoPlay())
                }
            )
            hidden = true
            shown = false
        }
    }

    /**
     * Both bounds are strict. For example, with topBound 160 and a screen height of 2000, a rect
     * spanning 160 to 900 is not fully shown, while one spanning 161 to 1999 is.
     */
    fun isViewFullyShown(view: View?): Boolean {
        if (view == null) {
            return false
        }
        val topBound = context.resources.getDimensionPixelSize(R.dimen.uikit_default_title_bar_height) + statusBarHeight
        val bottomLine = UIUtils.getScreenHeight(context)
        val globalRect = Rect()
        val isVisible = view.getGlobalVisibleRect(globalRect)
        return isVisible && globalRect.top > topBound && globalRect.bottom < bottomLine
    }

    fun notifyCompleteShow() {
        if (isViewFullyShown(delegate?.realView())) {
            // Sends onCompleteShow with isPage false only on the transition from not shown, so
            // repeated scroll checks do not resend it.
            if (shown.not()) {
                delegate?.sendEvent(
                    "onCompleteShow",
                    JSONObject().apply {
                        put("isPage", false)
                        put("enableVideoAutoPlay", !AutoPlayConfig.poiCubeEnableVideoAutoPlay())
                    }
                )
                shown = true
                hidden = false
            }
        }
    }

    /**
     * Clears attachedToWindow so that rect reports stop. It sends the same onCompleteHide as
     * notifyCompleteHide when the view was not hidden.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        attachedToWindow = false
        if (hidden.not()) {
            delegate?.sendEvent(
                "onCompleteHide",
                JSONObject().apply {
                    put("isPage", false)
                    put("enableVideoAutoPlay", !AutoPlayConfig.poiCubeEnableVideoAutoPlay())
                }
            )
            hidden = true
            shown = false
        }
    }

    /**
     * Holds event payloads keyed by event name; in this class, npsOpenObserver is the only writer.
     */
    val pendingEvents = mutableMapOf<String, JSONObject>()

    /**
     * Re-parsed on every read: 1 for the v1 NPS survey bundle and 2 for v2 under the UGC channel.
     * Any other channel or bundle, or a parse exception, gives -1.
     */
    private val ugcNpsCardType get() = try {
        val schemaModel = AbsDitoBaseLynxView.parseSchemaModel(this)
        val channel = schemaModel.channel
        val bundle = schemaModel.bundle
        if (channel == "aweme_poi_lynx_poi_ugc") {
            when (bundle) {
                "nps_survey_card/template.js" -> 1
                "nps_survey_card_v2/template.js" -> 2
                else -> null
            }
        } else {
            null
        }
    } catch (throwable: Throwable) {
        null
    } ?: -1

    /**
     * True only for the rate-entry bundle under the UGC channel. Any other case, including a parse
     * exception, gives false.
     */
    val isRateEntryCard get() = try {
        val schemaModel = AbsDitoBaseLynxView.parseSchemaModel(this)
        val channel = schemaModel.channel
        val bundle = schemaModel.bundle
        if (channel == "aweme_poi_lynx_poi_ugc") {
            bundle == "rate_entry_card/template.js"
        } else {
            null
        }
    } catch (throwable: Throwable) {
        null
    } ?: false

    override fun onDestroy() {
        super.onDestroy()
        // Reports an unload record only when the bind or the load did not finish. For example,
        // requestFinishTime 1000 and loadStartTime 1300 give a lynx_update_time of 300. If no bind
        // happened, loadStartTime is 0 and the value is negative.
        if (!initialized || !loaded) {
            val cubeLoadDuration = loadStartTime - requestFinishTime
            val currentTime = SystemClock.elapsedRealtime() - requestFinishTime
            val unloadKey = PoiMonitorHelper.getKey(PoiMonitorKey.POI_DETAIL_LYNX_UNLOAD)
            PoiMonitorHelper.syncMonitorParam(unloadKey, "lynx_url", delegate?.cubeContext?.schemaModel?.schema ?: "")
            PoiMonitorHelper.syncMonitorParam(unloadKey, "lynx_update_time", cubeLoadDuration.toString())
            PoiMonitorHelper.syncMonitorParam(unloadKey, "loaded", if (loaded) "1" else "0")
            PoiMonitorHelper.syncMonitorParam(unloadKey, "raw_data_empty", if (model?.rawData.isNullOrEmpty()) "1" else "0")
            PoiMonitorHelper.syncMonitorParam(unloadKey, "poi_backend_type", poiBundle?.backendType ?: "")
            PoiMonitorHelper.syncMonitorParam(unloadKey, "initied", if (initialized.not()) "0" else "1")
            PoiMonitorHelper.syncMonitorParam(unloadKey, "poi_id", poiBundle?.poiId ?: "")
            PoiMonitorHelper.syncMonitorParam(unloadKey, "current_time", currentTime.toString())
            PoiMonitorHelper.dotEnd(unloadKey)
        }
        // Releases cube data and removes the observers and JS subscribers that onCreate
        // registered. The bottom action bar subscriber uses the same template-key test as its
        // registration.
        CubePrefetchRegistry.releaseCubeData(delegate)
        dataCenter.eventLiveData(1, "ugc_comment_intent_action").removeObserver(commentIntentObserver)
        dataCenter.eventLiveData(1, "ugc_nps_open").removeObserver(npsOpenObserver)
        EventCenter.unregisterJsEventSubscriber("poi_lynx_card_remove", jsEventSubscriber)
        EventCenter.unregisterJsEventSubscriber("poi_lynx_dispatch_action", jsEventSubscriber)
        EventCenter.unregisterJsEventSubscriber("set_scroll_event_frequency", jsEventSubscriber)
        if (getTemplateKey("").contains("bottom_key_action_bar")) {
            EventCenter.unregisterJsEventSubscriber(
                "bottom_key_action_bar_status_event",
                jsEventSubscriber
            )
        }
        EventBusWrapper.unregister(this)
    }

    /**
     * A shown goods dialog hides the card, and a closed one shows it again. Closing also sends the
     * one-time project intent, but only for the head card and only when the event's POI id matches
     * the bundle's.
     */
    @Subscribe
    fun onGoodsDialogEvent(event: GoodsDialogEvent) {
        if (event.dialogShown) {
            notifyCompleteHide()
        } else {
            notifyCompleteShow()
            if (headCard && !intentActionSent && TextUtils.equals(event.poiId, poiBundle?.poiId)) {
                intentActionSent = true
                delegate?.sendEvent(
                    "doIntentAction",
                    JSONObject().apply {
                        put("type", "project")
                        put("trace_session_id", ditoViewModel.traceParams["dito_trace_session_id"] ?: "")
                    }
                )
            }
        }
    }

    /**
     * These overrides forward to the delegate and return null or do nothing while it is null.
     */
    override fun findLynxUI(tagName: String): LynxBaseUI? {
        return delegate?.findLynxUI(tagName)
    }

    override fun findLynxView(id: String): View? {
        return delegate?.findView(id)
    }

    override fun onLynxRemove(uid: String) {
        delegate?.loadUrl(uid)
    }

    override fun onLynxInsert(uid: String) {
        delegate?.updateUrl(uid)
    }

    override fun getContainerID(): String? = delegate?.containerID

    override fun getRealView(): View? = delegate?.realView()

    override fun dispatchMotionEvent(event: MotionEvent, name: String) {
        delegate?.dispatchGesture(event, name)
    }

    override fun sendJsEvent(name: String, params: Map<String, Any?>?) {
        delegate?.sendEvent(name, params?.toJSONObject())
    }

    /**
     * Sends the real view's global rect in dp, throttled by its interval and only while attached.
     * The timestamp is updated even when the view is not visible, so an offscreen check also uses
     * up the interval.
     */
    fun reportScrollRect() {
        delegate?.realView()?.let { view ->
            val nextPublishScrollEventTime = getIntervalFor("poi_lynx_card_scroll_rect")
            val lastPublishScrollEventTime = lastEventTimes["poi_lynx_card_scroll_rect"] ?: 0L
            if (attachedToWindow && nextPublishScrollEventTime > 0 && System.currentTimeMillis() - lastPublishScrollEventTime > nextPublishScrollEventTime) {
                val globalRect = Rect()
                val isVisible = view.getGlobalVisibleRect(globalRect)
                if (isVisible) {
                    delegate?.sendEvent(
                        "poi_lynx_card_scroll_rect",
                        JSONObject().apply {
                            put("left", UnitUtils.px2dp(globalRect.left))
                            put("top", UnitUtils.px2dp(globalRect.top))
                            put("right", UnitUtils.px2dp(globalRect.right))
                            put("bottom", UnitUtils.px2dp(globalRect.bottom))
                        }
                    )
                }
                lastEventTimes["poi_lynx_card_scroll_rect"] = System.currentTimeMillis()
            }
        }
    }

    /**
     * Reads typed page params, where any wrong type becomes null. It then registers the render
     * task, the observers and the JS subscribers, and onDestroy removes them.
     */
    override fun onCreate() {
        super.onCreate()
        EventBusWrapper.register(this)
        poiDetail = ditoViewModel.pageParams["poi_detail"] as? PoiDetail
        poiBundle = ditoViewModel.pageParams["poi_bundle"] as? PoiBundle
        cardStyle = ditoViewModel.pageParams["card_style"] as? CardStyle
        skinStyle = ditoViewModel.pageParams["skin_style"] as? SkinStyle
        renderTaskManager = ditoViewModel.pageParams["render_task_manager"] as? RenderTaskManager
        val newPageParams = ditoViewModel.pageParams["PoiDetailNewPageParams"] as? NewPageParams
        // Only new-style when NewPageParams is present and not marked legacy; a missing param
        // makes this false.
        isPoiDetailNg = newPageParams != null && newPageParams.isLegacyPage().not()
        val schemaModel = AbsDitoBaseLynxView.parseSchemaModel(this)
        val channel = schemaModel.channel
        val bundle = schemaModel.bundle
        // The render task is registered only when both channel and bundle are non-empty; otherwise
        // taskName stays null and setLoadStatus only logs.
        if (StringUtils2.isNotEmpty(channel) && StringUtils2.isNotEmpty(bundle)) {
            val name = StringBuilderCache.release(
                StringBuilderCache.get()
                    .append(channel).append('/')
                    .append(bundle)
            )
            renderTaskManager?.addTask(name)
            taskName = name
        }
        // Defaults to 0 when the param is missing or is not a Long.
        requestFinishTime = ditoViewModel.pageParams["request_finish_time"] as? Long ?: 0L
        dataCenter.eventLiveData(1, "ugc_comment_intent_action").observe(this, commentIntentObserver)
        dataCenter.eventLiveData(1, "ugc_nps_open").observe(this, npsOpenObserver)
        dataCenter.pageShowEvent().observe(this) {
            notifyCompleteShow()
        }
        dataCenter.pageHideEvent().observe(this) {
            notifyCompleteHide()
        }
        PoiMonitorHelper.syncMonitorParam(monitorKey, "poi_id", poiBundle?.poiId ?: "")
        PoiMonitorHelper.syncMonitorParam(monitorKey, "poi_backend_type", poiBundle?.backendType ?: "")
        PoiMonitorHelper.syncMonitorParam(monitorKey, "enter_from", poiBundle?.from ?: "")

        EventCenter.registerJsEventSubscriber("poi_lynx_card_remove", jsEventSubscriber)
        EventCenter.registerJsEventSubscriber("poi_lynx_dispatch_action", jsEventSubscriber)
        EventCenter.registerJsEventSubscriber("set_scroll_event_frequency", jsEventSubscriber)
        // Takes frequency-limit info from the first data change tagged with this node's view tag.
        // If the checker rejects it, the card becomes GONE, and this is not undone here.
        dataCenter.dataChangeEvent().observe(
            this@PoiDetailLynxView
        ) { event ->
            if (freqLimitInfo == null && event.tag != null && event.tag == model?.treeNode?.viewTag) {
                val info = event.params["freqLimitInfo"] as? MutableList<FreqLimitItem>
                if (info != null) {
                    freqLimitInfo = info
                    // hide the card when the frequency limit check fails
                    freqLimitInfo?.let {
                        if (!FreqLimitChecker.isAllowed(it)) {
                            visibility = GONE
                        }
                    }
                }
            }
        }
        if (getTemplateKey("").contains("bottom_key_action_bar")) {
            EventCenter.registerJsEventSubscriber("bottom_key_action_bar_status_event", jsEventSubscriber)
        }
    }

    /**
     * Accepts every nested scroll. The empty callbacks below consume nothing and leave the
     * consumed array untouched.
     */
    override fun onStartNestedScroll(target: View, child: View, axes: Int, type: Int): Boolean {
        return true
    }

    override fun onNestedScrollAccepted(target: View, child: View, axes: Int, type: Int) {}

    override fun onStopNestedScroll(target: View, type: Int) {}

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {
    }

    /**
     * These hooks never intercept or block children or scroll events.
     */
    override fun shouldInterceptChild(child: View): Boolean {
        return false
    }

    override fun shouldBlockChild(child: View): Boolean {
        return false
    }

    override fun onInterceptEvent(scrollEvent: ScrollEvent): Boolean {
        return false
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
    }

    /**
     * Returns 0 for a missing or non-positive entry; for example, -5 becomes 0 and 300 stays 300.
     * A return of 0 turns the caller's event off.
     */
    fun getIntervalFor(key: String): Int {
        return intervalConfigs[key].let { if (it != null && it > 0) it else 0 }
    }

    fun sendDirection(direction: Boolean) {
        // Stores the flag before sending. true is sent as direction 0 and false as 1.
        directionSent = direction
        delegate?.sendEvent(
            "poi_page_direction",
            JSONObject().apply { put("direction", if (direction) 0 else 1) }
        )
    }

    fun setLoadStatus(status: LoadStatus) {
        // The render task status is updated only when onCreate set a task name. The log line is
        // written in every case.
        taskName?.let { name ->
            renderTaskManager?.updateStatus(name, status)
        }
        CrashlyticsWrapper.log(
            Log.INFO,
            "PoiDetailLynxView", StringBuilderCache.release(
                StringBuilderCache.get()
                    .append("setLoadStatus: taskName:")
                    .append(taskName)
                    .append(", status:")
                    .append(status.name)
            )
        )
    }
}
