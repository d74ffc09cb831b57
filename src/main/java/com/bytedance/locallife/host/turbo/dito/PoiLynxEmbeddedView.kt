/*
 * Hosts one embedded card of a point-of-interest detail page and connects it to the page in both
 * directions. Load-time overrides and extras are built from view model extras that onCreate
 * stores. JS events from the card arrive through EventCenter and are routed in onReceiveJsEvent.
 * Page state from the data center's LiveData is pushed back to the card with
 * LynxViewUtils.sendEvent. onCreate must run before the load maps are built, because it fills
 * poiDetail, poiBundle, the style objects and isPoiDetailNg, which those maps read. The scroll,
 * direction and scroll-state events are sent only after a JS event has set a positive interval for
 * them in eventIntervals.
 */
package com.bytedance.locallife.host.turbo.dito

import X.ActionNameValidator
import X.ActionPayload
import X.CityCheckerProvider
import X.ContainerNameHelper
import X.DensityUtils
import X.DimenUtils
import X.DispatchActionCallback
import X.DitoActionRequest
import X.JsonMapConverter2
import X.LynxViewUtils
import X.NewPageParams
import X.PoiFeatureFlags
import X.PreloadConfigHelper
import X.ResultBuilder
import X.ScreenUtils2
import X.ScrollInfo
import X.ScrollParamsBuilder
import X.ShelfCloseHelper
import X.ShelfLogger
import X.UpdateMetaBuilder
import X.WindowHeightHelper

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.lifecycle.Observer

import com.bytedance.common.utility.UIUtils
import com.bytedance.dux.window.DuxWindowAdaptManager
import com.bytedance.ies.xbridge.optArray
import com.bytedance.ies.xbridge.optBoolean
import com.bytedance.ies.xbridge.optDouble
import com.bytedance.ies.xbridge.optInt
import com.bytedance.ies.xbridge.optMap
import com.bytedance.ies.xbridge.optString
import com.bytedance.ies.xbridge.event.EventCenter
import com.bytedance.ies.xbridge.event.Js2NativeEvent
import com.bytedance.ies.xbridge.event.JsEventSubscriber
import com.bytedance.locallife.dito.core.viewmodel.DitoViewModel
import com.bytedance.locallife.dito.data.DitoTreeNode
import com.bytedance.locallife.dito.event.action.IDitoActionHandler
import com.bytedance.locallife.model.poi.resp.PoiDetail
import com.bytedance.locallife.poi.newdetail.PoiDetailCardStyle
import com.bytedance.locallife.poi.newdetail.PoiDetailInteractUtils
import com.bytedance.locallife.poi.newdetail.PoiDetailSkinStyle
import com.zenlafen.tasm.TemplateData
import com.ss.android.ugc.aweme.poi.model.PoiBundle

import java.lang.ref.WeakReference
import java.util.Collections
import java.util.HashSet

import kotlin.math.roundToInt

import org.json.JSONObject

/**
 * Acts as a JsEventSubscriber for the names in jsEventNames and as an IDitoActionHandler for
 * action types the card subscribes to. Property initializers run in declaration order at
 * construction, so containerHeight, virtualBarHeight and enableScrollOptimization are each read
 * once per instance.
 */
class PoiLynxEmbeddedView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    DitoLynxEmbeddedView(context, attrs, defStyleAttr), JsEventSubscriber, IDitoActionHandler {

    /**
     * For creation from code without XML: passes null attributes and style 0.
     */
    constructor(context: Context) : this(context, null, 0)

    /**
     * The name comes from ContainerNameHelper for this instance rather than from a fixed string.
     */
    override fun getName(): String? {
        return ContainerNameHelper.getContainerName(this)
    }

    /**
     * Teardown mirrors onCreate: the three named LiveData observers, every EventCenter
     * subscription in jsEventNames and the scroll observers are removed. This stops the data
     * center and EventCenter from calling back into a destroyed view. super.onDestroy runs first.
     */
    override fun onDestroy() {
        super.onDestroy()
        getDataCenter().getLiveData(1, "poiHeadShowPics").removeObserver(this.headShowPicsObserver)
        getDataCenter().getLiveData(1, "poi_detail_fmp_complete").removeObserver(this.fmpCompleteObserver)
        getDataCenter().getLiveData(1, "break_point_info").removeObserver(this.breakPointObserver)
        for (eventName in jsEventNames) {
            EventCenter.unregisterJsEventSubscriber(eventName, this)
        }
        getDataCenter().getScrollInfo().removeObserver(this.scrollDirectionObserver)
        getDataCenter().getScrollState().removeObserver(this.scrollStateObserver)
        getDitoViewModel().getDataCenter().getScrollInfo().removeObserver(this.scrollChangeObserver)
    }

    /**
     * 打开lynx点位本身的一些load前的设置
     */
    override fun getLoadOverrides(): Map<String, Any?> {
        // Entries added here go back to the base class as load settings. The break point block
        // below can also resize the embedded view as a side effect.
        val overrides = mutableMapOf<String, Any?>()

        overrides["pageQueryItems"] = getDitoViewModel().getPageQueryItems()
        // 全局使用 simpleCache
        overrides["imageSimpleCache"] = 1
        // Falls back to an empty string when onCreate found no poi_detail extra.
        overrides["lynx_global_props"] = poiDetail?.getLynxGlobalProps() ?: ""

        // preloadImgToMem is added only when a preload config exists for this view model's preload
        // key and asks for images in memory. Otherwise the key is absent rather than 0.
        val executor = PreloadConfigHelper.getConfig(getDitoViewModel().getPreloadKey())
        if (executor != null && executor.isPreloadImageToMemory()) {
            overrides["preloadImgToMem"] = 1
        }

        // Reads the break point's current value once, at load time; later changes go through
        // breakPointObserver. A missing value, or a width of 0 or less, leaves the default screen
        // widths untouched.
        val breakPointObj = getDataCenter().getLiveData(1, "break_point_info").value as JSONObject?
        breakPointObj?.let {
            val breakPointWidth = it.optInt("break_point_width", 0)
            if (breakPointWidth > 0) {
                // The pixel width is converted to dp once and used for all three width keys.
                val widthDp = DensityUtils.px2dp(breakPointWidth)
                overrides["screenWidth"] = widthDp
                overrides["contentWidth"] = widthDp
                overrides["cubeScreenWidth"] = widthDp

                val totalWidth = DuxWindowAdaptManager.getWindowSize(null).width
                // Percent is widthDp divided by the window width from DuxWindowAdaptManager, times
                // 100, rounded. For example, widthDp 600 and window width 1200 give 50.
                val percent = ((widthDp.toDouble() / totalWidth) * 100).roundToInt()
                overrides["padAndFoldPercent"] = percent

                // Screen metrics are updated only when a positive window height is known, and
                // requestLayout follows so the new metrics take effect.
                val screenHeight = WindowHeightHelper.getWindowHeight()
                if (screenHeight > 0) {
                    lynxEmbeddedView?.updateScreenMetrics(breakPointWidth, screenHeight)
                    lynxEmbeddedView?.requestLayout()
                }
            }
        }

        return overrides
    }

    override fun onCreate() {
        // Every extra is read with a safe cast, so a missing or wrongly typed entry leaves the
        // field null instead of throwing.
        super.onCreate()
        poiDetail = getDitoViewModel().getExtras().get("poi_detail") as? PoiDetail
        poiBundle = getDitoViewModel().getExtras().get("poi_bundle") as? PoiBundle
        poiDetailCardStyle = getDitoViewModel().getExtras().get("card_style") as? PoiDetailCardStyle
        poiDetailSkinStyle = getDitoViewModel().getExtras().get("skin_style") as? PoiDetailSkinStyle
        val newPageParams = getDitoViewModel().getExtras().get("PoiDetailNewPageParams") as? NewPageParams
        // isPoiDetailNg starts as true but is overwritten here. It stays true only when
        // NewPageParams is present and not a legacy page; the direction and scroll-state observers
        // check it.
        isPoiDetailNg = newPageParams != null && !newPageParams.isLegacyPage()
        // Registers for every name in jsEventNames; onDestroy unregisters the same list.
        for (eventName in jsEventNames) {
            EventCenter.registerJsEventSubscriber(eventName, this)
        }
        // Observers are registered with this view as lifecycle owner. Scroll info gets two
        // observers: one for direction and one for throttled scroll events.
        getDataCenter().getLiveData(1, "poiHeadShowPics").observe(this, this.headShowPicsObserver)
        getDataCenter().getScrollInfo().observe(this, this.scrollDirectionObserver)
        getDataCenter().getScrollState().observe(this, this.scrollStateObserver)
        getDataCenter().getScrollInfo().observe(this, this.scrollChangeObserver)
        getDataCenter().getLiveData(1, "poi_detail_fmp_complete").observe(this, this.fmpCompleteObserver)
        getDataCenter().getLiveData(1, "break_point_info").observe(this, this.breakPointObserver)
    }

    /**
     * 打开lynx点位的一些 传参 设置
     */
    override fun getLoadExtras(): Map<String, Any?> {
        // Builds the parameters passed to the card at load. Every poiBundle field falls back to an
        // empty string, so those keys are present even when onCreate found no bundle.
        val config = mutableMapOf<String, Any?>().apply {
            putAll(emptyMap<String, Any?>())
        }
        // Sent as the string "1" or "0" rather than a boolean. A null city code is passed straight
        // to isSameCity.
        val isSameCity =
            if (CityCheckerProvider.getCityChecker().isSameCity(poiBundle?.cityCode)) "1" else "0"
        // item_id
        config["item_id"] = poiBundle?.awemeid ?: ""
        config["enter_from"] = "poi_page"
        // 入口id
        config["poi_enter_id"] = poiBundle?.enterId ?: ""
        config["poi_enter_method"] = poiBundle?.enterMethod ?: ""
        // 入口
        config["poi_enter_page"] = poiBundle?.from ?: ""
        // 作者id
        config["author_id"] = poiBundle?.authorId ?: ""
        // 点位id
        config["poi_id"] = poiBundle?.poiId ?: ""
        config["poi_backend_type"] = poiBundle?.backendType ?: ""
        // 是否同城
        config["poi_device_samecity"] = isSameCity
        config["force_theme"] = ""
        // 之前页面
        config["previous_page"] = poiBundle?.previousPageExtra ?: ""
        config["city_info"] = poiBundle?.cityCode ?: ""
        config["enter_source"] = poiBundle?.enterSource ?: ""
        config["ad_creativeid"] = poiBundle?.adCreativeId ?: ""
        config["ad_groupid"] = poiBundle?.adGroupId ?: ""
        config["ad_logextra"] = poiBundle?.adLogExtra ?: ""
        config["poi_name"] = poiBundle?.poiName ?: ""

        // Defaults to false when no PoiDetail is available.
        config["original_collected"] = poiDetail?.isCollected() ?: false
        config["service_type_bury"] = poiBundle?.serviceType ?: ""
        config["preload"] = false
        // Falls back to the text "{}" rather than an empty string.
        config["life_extra_info"] = poiBundle?.lifeExtraInfo ?: "{}"
        // 打点参数
        config["f_task_token"] = poiBundle?.fToken ?: ""
        config["lynx_common_data"] = poiDetail?.lynxCommonData ?: ""
        // The font scale is passed in its string form.
        config["font_scale"] = CityCheckerProvider.getFontScaleProvider().getFontScale().toString()

        // A missing trace session id becomes an empty string.
        config["trace_session_id"] = getDitoViewModel().getTraceInfo().get("dito_trace_session_id") ?: ""
        // Skin style is looked up by this node's tag and added only when the map is non-empty;
        // otherwise the key is omitted.
        poiDetailSkinStyle?.getStyleMap(getModel()?.getNodeTag())?.let {
            if (it.isNotEmpty()) {
                config["poi_skin_style"] = it
            }
        }
        config["is_dito_container"] = true
        config["use_lepus_bridge"] = 1
        config["use_native_module"] = 1
        config["is_poi_detail_ng"] = isPoiDetailNg
        val cardStyle = poiDetailCardStyle
        // Card style is sent as JSON converted from its style map, or as an empty JSONObject when
        // no card_style extra was given.
        config["poi_detail_style"] =
            if (cardStyle != null) JsonMapConverter2.toJson(cardStyle.getStyle()) else JSONObject()
        config["ui_efficient_opt"] = true // 开启上屏优化
        return config
    }

    /**
     * Set to true only by onBundleLoadError and never reset. It gates headShowPicsObserver.
     */
    var headCard = false

    /**
     * Filled from view model extras in onCreate. Null until then, or when the extra is missing or
     * of another type.
     */
    var poiDetail: PoiDetail? = null
    var poiBundle: PoiBundle? = null
    var poiDetailCardStyle: PoiDetailCardStyle? = null
    var poiDetailSkinStyle: PoiDetailSkinStyle? = null

    val logTag: String = "PoiLynxEmbeddedView"

    /**
     * When a bundle fails to load, the URL's head_card query parameter is checked. Only the exact
     * value "true" marks this view as the head card, and a URL that cannot be parsed changes
     * nothing.
     */
    override fun onBundleLoadError(url: String) {
        LynxViewUtils.parseUri(url)?.let {
            if (TextUtils.equals(it.getQueryParameter("head_card"), "true")) {
                headCard = true
            }
        }
    }

    /**
     * Trackers for the direction logic. lastScrollOffset starts at 3000, so the first
     * negative-offset scroll with a top distance under 3000 counts as a decrease. scrollState and
     * lastSettledScrollState start at 5 until scrollStateObserver runs.
     */
    internal var isPoiDetailNg = true
    var lastScrollOffset = 3000
    internal var scrollDirectionDown: Boolean = false
    internal var scrollState: Int = 5
    var lastSettledScrollState: Int = 5

    companion object {

        /**
         * Parameter key for the status value, read in the action bar event.
         */
        internal const val KEY_STATUS_BOTTOM_VIEW = "status"

        /**
         * 外部控制key_action_bar的显示隐藏事件
         */
        internal const val EVENT_KEY_ACTION_BAR_EVENT:String = "bottom_key_action_bar_status_event"

    }


    /**
     * Event names this view subscribes to in EventCenter, held in a synchronized list. The same
     * list drives registration in onCreate and unregistration in onDestroy, so a name added here
     * is covered by both.
     */
    val jsEventNames = Collections.synchronizedList(
        mutableListOf(
            "dito_lynx_dispatch_action",
            "dito_lynx_invoke_event",
            "dito_lynx_subscribe_action",
            "dito_lynx_unsubscribe_action",
            "poi_lynx_dispatch_action",
            "poi_lynx_card_remove",
            "set_scroll_event_frequency",
            EVENT_KEY_ACTION_BAR_EVENT,
            "poi_bottom_bar_service_button_info",
        )
    )

    /**
     * Action types this view has subscribed to in the action center. It prevents subscribing the
     * same type twice and skips unsubscribing a type that was never subscribed.
     */
    val subscribedActionTypes = HashSet<String>()

    /**
     * Routes each JS event by name. Most branches first compare the event's containerID with this
     * view's container id, so only the card that sent it reacts. poi_lynx_dispatch_action, the
     * action bar event and the service button info branch have no such check, and
     * poi_lynx_card_remove sets ugc_nps_close before its check.
     */
    override fun onReceiveJsEvent(event: Js2NativeEvent) {
        "onReceiveJsEvent ${getModel()?.getNodeTag()} ${event.eventName}"
        when (event.eventName) {
            "poi_lynx_dispatch_action" -> {
                // A missing or invalid action name drops the event. A valid name is used directly
                // as the data center LiveData key, and the value posted is the action_value map as
                // a JSONObject, or an empty one.
                val name = event.params?.optString("action_name")
                if (name == null || !ActionNameValidator.isValid(name)) {
                    return
                }
                val value = JSONObject(
                    (event.params?.let {
                        it.optMap("action_value")?.toMap()
                    } ?: emptyMap<String, Any>())
                )
                getDataCenter().getLiveData(1, name).value = value

            }

            "dito_lynx_invoke_event" -> {
                val containerId = event.params?.optString("containerID") ?: ""
                // When lynxEmbeddedView is null, the right side is null and never equals the
                // string, so the event is ignored.
                if (containerId == lynxEmbeddedView?.let { LynxViewUtils.getContainerId(it) }) {
                    val callbackEventName = event.params?.optString("callback_event_name")
                    // node_tag lets the card trigger another node's actions; without it, this
                    // view's own node tag is used.
                    val nodeTag = event.params?.optString("node_tag")
                        ?: getModel()?.getNodeTag()
                    val eventName = event.params?.optString("event_name") ?: ""
                    val nodeModel = getDitoViewModel().getNodeMap().get(nodeTag) as DitoTreeNode?
                    val actions = nodeModel?.getNode()?.getActions(eventName)
                    // If there is no node, or no actions for the event name, a failure is reported
                    // through the callback event (when one was named) and handling stops.
                    if (actions.isNullOrEmpty()) {
                        val errMsg = "nodeTag:$nodeTag,eventName:$eventName,has no actions"
                        if (callbackEventName != null) {
                            lynxEmbeddedView?.let {
                                LynxViewUtils.sendEvent(
                                    it,
                                    callbackEventName,
                                    ResultBuilder.failure(errMsg).toMap()
                                )
                            }
                        }
                        return
                    }
                    // The success callback is sent right after handleActions returns and carries
                    // no result from the actions themselves.
                    getDitoViewModel().handleActions(actions)

                    if (callbackEventName != null) {
                        "actionCallbackEventName:${getModel()?.getNodeTag()} $callbackEventName"
                        lynxEmbeddedView?.let { LynxViewUtils.sendEvent(it, callbackEventName, ResultBuilder.success().toMap()) }
                    }
                }
            }

            "poi_lynx_card_remove" -> {
                val caller =
                    event.params?.let { it.optString("poi_remove_caller") } ?: ""
                // For the caller poi_ugc_nps, ugc_nps_close is set with an empty JSONObject before
                // the container check, so whichever view receives the event does this.
                if (caller == "poi_ugc_nps") {
                    getDataCenter().getLiveData(1, "ugc_nps_close").setValue(JSONObject())
                }
                val containerId = event.params?.optString("containerID") ?: ""
                if (containerId == lynxEmbeddedView?.let { LynxViewUtils.getContainerId(it) }) {
                    event.params?.let {
                        // duration is in seconds and is converted to milliseconds. With no
                        // duration there is no collapse animation.
                        val duration = it.optDouble("duration")
                        if (duration != null) {
                            // Height and layout params are captured once. Each frame sets the
                            // height to oldHeight minus that fraction of it: oldHeight 300 gives
                            // 150 at fraction 0.5 and 0 at fraction 1. Frames are skipped while
                            // the view is detached or during a layout pass.
                            val oldHeight = this.height
                            val oldLayoutParams = this.layoutParams
                            val ani = ValueAnimator.ofFloat(0f, 1f)
                            ani.duration = (duration * 1000).toLong()
                            ani.interpolator = AccelerateDecelerateInterpolator()
                            ani.addUpdateListener { valueAnimator ->
                                if (oldLayoutParams != null && isAttachedToWindow && !isInLayout) {
                                    val fraction = valueAnimator.animatedValue as Float
                                    oldLayoutParams.height = oldHeight - (fraction * oldHeight).toInt()
                                    this.layoutParams = oldLayoutParams
                                }
                            }
                            ani.start()
                        }
                    }
                    event.params?.let {
                        // userClose true also notifies ShelfCloseHelper, with a null argument.
                        if (it.optBoolean("userClose", false)) {
                            // 用户点击关闭按钮
                            ShelfCloseHelper.onUserClose(null)
                        }
                    }
                }

            }

            "dito_lynx_dispatch_action" -> {
                val containerId = event.params?.optString("containerID") ?: ""
                if (containerId == lynxEmbeddedView?.let { LynxViewUtils.getContainerId(it) }) {
                    var actionType: String? = null
                    var params: Map<String, Any>? = null
                    var ditoParams: Map<String, Any>? = null
                    // The action type and both parameter maps stay null when the event has no
                    // params or the maps are not of the expected type.
                    event.params?.let {
                        actionType = it.optString("action_type")
                        params = it.optMap("action_params")?.toMap() as? MutableMap<String, Any>
                        ditoParams =
                            it.optMap("action_dito_params")?.toMap() as? MutableMap<String, Any>
                    }

                    val payload = ActionPayload(actionType, params, ditoParams)
                    val callbackName = event.params?.optString("action_callback_event_name")

                    // The request carries this view's node tag and model, a weak reference to this
                    // view under action_receiver, and a DispatchActionCallback holding the
                    // callback name, this view and the raw params.
                    getDitoViewModel().getActionCenter().dispatch(
                        DitoActionRequest(
                            payload,
                            getModel()?.getNodeTag(),
                            getModel(),
                            mutableMapOf<String, Any>("action_receiver" to WeakReference(this)),
                            DispatchActionCallback(callbackName, this, event.params)
                        )
                    )
                }
            }

            "dito_lynx_subscribe_action" -> {
                val containerId = event.params?.optString("containerID") ?: ""
                if (containerId == lynxEmbeddedView?.let { LynxViewUtils.getContainerId(it) }) {
                    val actionType = event.params?.optString("action_type")
                    // A null action type is only logged. A type already in subscribedActionTypes
                    // is logged and ignored, so this view holds at most one action center
                    // subscription per type.
                    if (actionType != null) {
                        ShelfLogger.info("onJsbSubscribeAction:$actionType", logTag)
                        if (subscribedActionTypes.contains(actionType)) {
                            ShelfLogger.warn("actionType $actionType, has one subscriber already", logTag)
                            return
                        }
                        subscribedActionTypes.add(actionType)
                        getDitoViewModel().getActionCenter().subscribe(actionType, this)
                    } else {
                        ShelfLogger.error("no actionType param", logTag)
                    }
                }
            }

            "dito_lynx_unsubscribe_action" -> {
                val containerId = event.params?.optString("containerID") ?: ""
                if (containerId == lynxEmbeddedView?.let { LynxViewUtils.getContainerId(it) }) {
                    val actionType = event.params?.optString("action_type")
                    if (actionType != null) {
                        // Unsubscribing a type not in the set is only logged. Otherwise the type
                        // is removed from the set before the action center unsubscribe.
                        if (!subscribedActionTypes.contains(actionType)) {
                            ShelfLogger.warn("actionType:$actionType no subscriber", logTag)
                            return
                        }
                        subscribedActionTypes.remove(actionType)
                        ShelfLogger.info("handleLynxUnSubscribeAction:$actionType", logTag)
                        getDitoViewModel().getActionCenter().unsubscribe(actionType, this)
                    } else {
                        ShelfLogger.error("no actionType param", logTag)
                    }
                }
            }

            "set_scroll_event_frequency" -> {
                val containerId = event.params?.optString("containerID") ?: ""
                // Unlike the other container checks, this view's container id must also be
                // non-empty here.
                if (!TextUtils.isEmpty(lynxEmbeddedView?.let { LynxViewUtils.getContainerId(it) }) && TextUtils.equals(
                        lynxEmbeddedView?.let { LynxViewUtils.getContainerId(it) },
                        containerId
                    )
                ) {
                    // timeInternal defaults to 0 when absent. Storing 0 or less turns the named
                    // events off, because getEventInterval then returns 0.
                    val timeInternal = event.params?.optInt("timeInternal") ?: 0
                    val eventNames = event.params?.optArray("eventNames")
                    // Without eventNames, the interval applies to poi_d_event_scroll only.
                    // Otherwise each non-empty name gets it; for example, ["poi_page_direction",
                    // ""] sets only poi_page_direction.
                    if (eventNames == null || eventNames.size() <= 0) {
                        eventIntervals["poi_d_event_scroll"] = timeInternal
                    } else {
                        for (i in 0 until eventNames.size()) {
                            val eventName = eventNames.getString(i)
                            if (!eventName.isNullOrEmpty() && !TextUtils.isEmpty(eventName)) {
                                eventIntervals.put(
                                    eventName,
                                    timeInternal
                                )
                            }
                        }
                    }
                }
            }

            EVENT_KEY_ACTION_BAR_EVENT -> {
                // height is read in dp and converted to pixels before it is posted on
                // bottom_dito_view_status_changed. A missing height or status becomes 0.
                val height = event.params?.optInt("height") ?: 0
                val status = event.params?.optInt(KEY_STATUS_BOTTOM_VIEW) ?: 0
                getDataCenter().getLiveData(1, "bottom_dito_view_status_changed").setValue(JSONObject().apply {
                    put("key_height_bottom_view", DimenUtils.dp2px(context, height))
                    put("key_status_bottom_view", status)
                })
            }
            "poi_bottom_bar_service_button_info" -> {
                // Every param key is copied, with its value as a string, into a new JSONObject
                // that replaces the LiveData value. An event without params posts an empty object.
                val data = JSONObject()
                event.params?.let { params ->
                    val iterator = params.keyIterator()
                    while (iterator.hasNextKey()) {
                        val key = iterator.nextKey()
                        data.put(key, params.optString(key))
                    }
                }
                getDataCenter().getLiveData(1, "poi_bottom_bar_service_button_info").setValue(data)
            }
        }
    }

    /**
     * Forwards head picture data to the card only when headCard is set.
     */
    val headShowPicsObserver: Observer<JSONObject> = Observer {
        if (headCard) {
            lynxEmbeddedView?.let { view -> LynxViewUtils.sendEvent(view, "poiHeadShowPics", it) }
        }
    }

    /**
     * Forwards each value of poi_detail_fmp_complete to the card under the event name
     * poi_page_fmp_finish.
     */
    val fmpCompleteObserver: Observer<JSONObject> = Observer {
        lynxEmbeddedView?.let { view -> LynxViewUtils.sendEvent(view, "poi_page_fmp_finish", it) }
    }

    /**
     * Throttled scroll forwarding. Nothing is sent unless the node has scroll events enabled and a
     * positive interval is set for poi_d_event_scroll. Even then, a send happens only when more
     * than that many milliseconds have passed since the last one.
     */
    val scrollChangeObserver: Observer<ScrollInfo> =
        Observer { info ->
            "onScrollChange ${getModel()?.getNodeTag()}"
            val poiDetailNodeModel = getModel()?.getDitoNode()
            if (poiDetailNodeModel?.isScrollEventEnabled() == true) {
                val interval = getEventInterval("poi_d_event_scroll")
                var lastEventTime = lastEventTimes.get("poi_d_event_scroll") ?: 0L
                // With interval 100 and a last send 80 ms ago, this returns; at 120 ms the event
                // goes out and the timestamp is refreshed. The first send compares against 0, so
                // it passes.
                if (interval <= 0 || System.currentTimeMillis() - lastEventTime <= interval) {
                    return@Observer
                }
                val scrollParams = ScrollParamsBuilder.build(info, enableScrollOptimization)
                var multiplier: Float = 1F
                // A negative offset shrinks the ratio by the part scrolled away. containerHeight
                // 2000 and offset -500 give 1500 / 2000 = 0.75; offsets of 0 or more keep 1.
                if (info.getOffset() < 0) {
                    multiplier = (containerHeight + info.getOffset()) * 1F / containerHeight
                }
                // contentOffset is the offset minus the virtual bar height, converted to dip, plus
                // 6.
                val bottomBarParams = mutableMapOf(
                    "currentModalViewRatio" to multiplier,
                    "virtualBarHeight" to UIUtils.px2dip(getContext(), virtualBarHeight),
                    "contentOffset" to UIUtils.px2dip(getContext(), info.getOffset() - virtualBarHeight) + 6f
                )
                scrollParams.putAll(bottomBarParams)
                // When the view model supplies a Handler and this node's tag is not in the black
                // list, the send is posted to that handler. Otherwise it runs inline in the
                // observer call.
                val eventThreadHandler: Handler? = getDitoViewModel().getExtras().get("eventThreadHandler") as? Handler
                val blackList: List<String>? = getDitoViewModel().getExtras().get("eventThreadHandlerBlackList") as? List<String>
                val inBlackList = blackList?.contains(getModel()?.getNodeTag() ?: "") ?: false
                if (eventThreadHandler != null && !inBlackList) {
                    eventThreadHandler.post {
                        lynxEmbeddedView?.let { LynxViewUtils.sendEvent(it, "poi_d_event_scroll", scrollParams) }
                    }
                } else {
                    lynxEmbeddedView?.let { LynxViewUtils.sendEvent(it, "poi_d_event_scroll", scrollParams) }
                }
                // The timestamp is recorded when the send is scheduled, not when a posted send
                // runs.
                lastEventTimes.put("poi_d_event_scroll", System.currentTimeMillis())
            }
    }

    /**
     * Read once at construction and passed to ScrollParamsBuilder for every scroll event.
     */
    internal val enableScrollOptimization = PoiFeatureFlags.getInstance().isScrollOptimizationEnabled()

    override fun onScrolled(deltaY: Int) {
        super.onScrolled(deltaY)
        if (lynxEmbeddedView != null) {
            getEventInterval("poi_lynx_card_scroll_rect")
            lastEventTimes.get("poi_lynx_card_scroll_rect")
        }
    }

    /**
     * Decides when to tell the card that the page direction changed. It acts only for negative
     * offsets, on the new page style, with a positive poi_page_direction interval and a positive
     * reveal height. topDistance is the offset's absolute value, and diff compares it with the
     * previous call. Every branch checks scrollDirectionDown, so each sendPageDirection call flips
     * the flag and the same direction is not sent twice in a row.
     */
    val scrollDirectionObserver: Observer<ScrollInfo> =
        Observer newCall@{ info ->
            if (info.getOffset() >= 0 || !isPoiDetailNg || getEventInterval("poi_page_direction") <= 0) {
                return@newCall
            }
            val topDistance = -info.getOffset()
            // Uses the data center's scroll threshold, or the default from PoiDetailInteractUtils
            // when none is set.
            val scrollThreshold = dataCenter.getScrollThreshold().value as Int? ?: PoiDetailInteractUtils.getDefaultScrollThreshold()
            val diff = topDistance - lastScrollOffset
            // lastScrollOffset is updated before the reveal height checks, so calls that return
            // early still move the baseline.
            lastScrollOffset = topDistance
            val revealHeight = dataCenter.getRevealHeight().value as Int? ?: return@newCall
            if (revealHeight <= 0) {
                return@newCall
            }
            // A decreasing distance below the reveal height, after the last settled state was 4,
            // sends isDown true.
            if (diff < 0 && topDistance < revealHeight && !scrollDirectionDown && lastSettledScrollState == 4) {
                sendPageDirection(true)
                return@newCall
            }
            when {
                diff > 0 -> {
                    // Growing past the threshold while marked down and in state 2 or 3 sends
                    // isDown false. For example, threshold 200, previous 180 and now 250 give diff
                    // 70, which triggers the switch.
                    if (topDistance > scrollThreshold && scrollDirectionDown && (scrollState == 2 || scrollState == 3)) {
                        sendPageDirection(false)
                        return@newCall
                    }
                }

                diff < 0 -> {
                    // Shrinking below the reveal height while in state 3 sends isDown true.
                    if (topDistance < revealHeight && !scrollDirectionDown && scrollState == 3) {
                        sendPageDirection(true)
                        return@newCall
                    }
                }
            }
            // Otherwise, a top distance under the threshold sends isDown true if not already down.
            if (topDistance < scrollThreshold && !scrollDirectionDown) {
                sendPageDirection(true)
            }
        }

    /**
     * Records the direction and maps it to the card's value: isDown true sends 0, false sends 1.
     */
    fun sendPageDirection(isDown: Boolean) {
        scrollDirectionDown = isDown
        lynxEmbeddedView?.let {
            LynxViewUtils.sendEvent(
                it,
                "poi_page_direction",
                mapOf("direction" to (if (!isDown) 1 else 0))
            )
        }
    }

    /**
     * Stores every state, but keeps only 4 and 6 as lastSettledScrollState, which the direction
     * observer checks. The state is forwarded only on the new page style with a positive
     * poi_page_scroll_state interval, and it is not time-throttled.
     */
    val scrollStateObserver: Observer<Int> = Observer { state ->
        scrollState = state
        if (state == 4 || state == 6) {
            lastSettledScrollState = state
        }
        if (isPoiDetailNg && getEventInterval("poi_page_scroll_state") > 0) {
            lynxEmbeddedView?.let {
                LynxViewUtils.sendEvent(
                    it,
                    "poi_page_scroll_state",
                    mapOf("state" to state)
                )
            }
        }
    }

    /**
     * Runs on each change to break_point_info and repeats the width math of getLoadOverrides. It
     * hands the new widths to the loaded card through an UpdateMetaBuilder passed to LJJJ. Widths
     * of 0 or less are ignored.
     */
    val breakPointObserver: Observer<JSONObject> = Observer { newBreakPointObj ->
        val breakPointWidth = newBreakPointObj.optInt("break_point_width", 0)
        if (breakPointWidth > 0) {
            val widthDp = DensityUtils.px2dp(breakPointWidth)
            val totalWidth = DuxWindowAdaptManager.getWindowSize(null).width
            val percent = ((widthDp.toDouble() / totalWidth) * 100).roundToInt()

            lynxEmbeddedView?.let { lynxView ->
                val builder = UpdateMetaBuilder()
                builder.updatedData = TemplateData.fromMap(
                    mapOf(
                        "screenWidth" to widthDp,
                        "contentWidth" to widthDp,
                        "cubeScreenWidth" to widthDp,
                        "padAndFoldPercent" to percent
                    )
                )
                lynxView.LJJJ(builder.build())
            }

            val screenHeight = WindowHeightHelper.getWindowHeight()
            if (screenHeight > 0) {
                lynxEmbeddedView?.updateScreenMetrics(breakPointWidth, screenHeight)
                lynxEmbeddedView?.requestLayout()
            }
        }
    }

    /**
     * Time in milliseconds of the last scroll send, per event name.
     */
    val lastEventTimes = mutableMapOf<String, Long>()
    /**
     * Intervals per event name, set only by set_scroll_event_frequency.
     */
    val eventIntervals = mutableMapOf<String, Int>()

    /**
     * Returns the stored interval only when it is positive. Missing, 0 and negative values all
     * give 0, which callers treat as off.
     */
    fun getEventInterval(name: String): Int {
        val eventInterval = eventIntervals.get(name)
        if (eventInterval != null && eventInterval > 0) {
            return eventInterval
        }
        return 0
    }

    /**
     * Called by the action center for action types this view subscribed to. It sends the action to
     * the card as an event named after the action type, carrying action_type, action_params and
     * action_dito_params. A request without a type is logged and dropped. Both paths return false.
     */
    override fun handleAction(
        viewModel: DitoViewModel,
        request: DitoActionRequest
    ): Boolean {
        val actionType = request.actionType ?: run {
            ShelfLogger.warn(
                "==>onJsbSubscribeAction handleAction callback no actionType",
                logTag
            )
            return false
        }
        val callbackParams =
            mutableMapOf<String, Any?>("action_type" to actionType)
        callbackParams["action_params"] = request.actionParams
        callbackParams["action_dito_params"] = request.ditoParams

        lynxEmbeddedView?.let {
            LynxViewUtils.sendEvent(
                it,
                actionType,
                callbackParams
            )
        }
        ShelfLogger.info(
            "==>onJsbSubscribeAction handleAction callback:$actionType",
            logTag
        )
        return false
    }

    /**
     * Screen height, read once at construction; it is the base of currentModalViewRatio.
     */
    val containerHeight = ScreenUtils2.getScreenHeight()

    /**
     * The Activity for the virtual bar lookup is the context itself, or the base context of a
     * ContextThemeWrapper. Any other context passes null.
     */
    val virtualBarHeight = ScreenUtils2.getVirtualBarHeight(
        if (getContext() is Activity) {
            getContext() as? Activity?
        } else {
            (getContext() as? ContextThemeWrapper)?.baseContext as? Activity
        }
    )

    init {
        // Keeps a minimum height of 1 from construction on.
        setMinimumHeight(1)
    }
}
