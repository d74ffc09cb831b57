/*
 * Hosts a Lynx-rendered card on a POI detail page inside a CubeContainerView, feeds it page data
 * and relays events in both directions. onCardBind must run first: it reads the page objects,
 * registers JS event subscribers, records a render task named channel/bundle, and starts observing
 * data-change and FMP live data. renderLynx then rewrites the schema with extra query parameters,
 * creates the container once, and loads or updates it only when the model's raw data has changed.
 * ICubeListener callbacks turn the container visible again and report success or failure to the
 * render task manager and the page's live data. onCardRemove undoes the registrations and releases
 * the container.
 */
package com.ss.android.ugc.aweme.poidetail.container.component

import shared.AutoPlayConfig
import shared.BooleanParser
import shared.CardStyle2
import shared.CityCodeUtils
import shared.ContainerCallback
import shared.CubeConfigHelper
import shared.CubeLoadState
import shared.DataChangeEvent
import shared.DitoConfigManager
import shared.DitoLynxModel
import shared.DitoPageContext
import shared.DitoPageUtils
import shared.FreqLimitChecker
import shared.FreqLimitItem
import shared.JsonMapUtils
import shared.LoadStatus
import shared.LynxParamsHelper
import shared.LynxViewCallback
import shared.ModelLoadCallback
import shared.NewPageParams
import shared.PrefetchConfig
import shared.RenderModeConfig
import shared.RenderTaskManager
import shared.ScreenMetrics
import shared.ScrollEvent
import shared.SizeChangeListener
import shared.SkinStyle2
import shared.StringUtils2
import shared.ViewLoadCallback

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.core.view.NestedScrollingParent2
import androidx.lifecycle.Observer

import com.bytedance.commerce.base.util.SchemaUtil
import com.bytedance.common.utility.UIUtils
import com.bytedance.forest.chain.fetchers.GeckoXAdapter
import com.bytedance.forest.utils.UriParser
import com.bytedance.ies.abmock.ABManager
import com.bytedance.ies.bullet.core.IBulletLifeCycle
import com.bytedance.ies.bullet.service.base.ResourceInfo
import com.bytedance.ies.ugc.aweme.cube.CubeContainerView
import com.bytedance.ies.ugc.aweme.cube.api.config.CubeConfig
import com.bytedance.ies.ugc.aweme.cube.api.config.CubeContext
import com.bytedance.ies.ugc.aweme.cube.api.config.LynxLoadConfig
import com.bytedance.ies.ugc.aweme.cube.api.i.ICubeListener
import com.bytedance.ies.ugc.aweme.cube.api.i.IPoiLynxKitDelegate
import com.bytedance.ies.ugc.aweme.cube.api.model.CubeLynxError
import com.bytedance.ies.ugc.aweme.dito.lynx.AbsDitoBaseLynxView
import com.bytedance.ies.ugc.aweme.dito.lynx.DitoCubeListener
import com.bytedance.ies.xbridge.optBoolean
import com.bytedance.ies.xbridge.optDouble
import com.bytedance.ies.xbridge.optMap
import com.bytedance.ies.xbridge.optString
import com.bytedance.ies.xbridge.event.EventCenter
import com.bytedance.ies.xbridge.event.Js2NativeEvent
import com.bytedance.memoryx.StringBuilderCache
import com.zenlafen.tasm.behavior.ui.LynxBaseUI
import com.ss.android.ugc.aweme.base.utils.UnitUtils
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper
import com.ss.android.ugc.aweme.poi.model.PoiBundle
import com.ss.android.ugc.aweme.poi.model.PoiDetail
import com.ss.android.ugc.aweme.utils.EventBusWrapper
import com.ss.android.ugc.aweme.utils.toJSONObject
import com.ss.ugc.aweme.large_font_mode_impl.service.LargeFontModeService

import org.json.JSONObject

/**
 * Open so subclasses can supply their own CubeConfig, extra Lynx params and the onModelReady and
 * beforeRender hooks, which renderLynx calls at fixed points in its pass.
 */
open class PoiBaseLynxView(
    context: Context,
    attributeSet: AttributeSet?,
    defStyleAttr: Int
) : AbsDitoBaseLynxView<DitoLynxModel>(context, attributeSet, defStyleAttr), NestedScrollingParent2, ICubeListener {

    /**
     * Created by the first renderLynx pass that obtains a config; most methods treat null as
     * nothing to do.
     */
    var cubeContainerView: CubeContainerView? = null
    var poiDetail: PoiDetail? = null
    var poiBundle: PoiBundle? = null
    var cardStyle: CardStyle2? = null
    var skinStyle: SkinStyle2? = null
    var bundleName: String? = null
    var channelName: String? = null
    /**
     * Raw model data last pushed to the container. renderLynx skips loading when the model still
     * carries the same value, and the value is also sent to Lynx as raw_data.
     */
    var rawData: String? = null
    /**
     * Set once the size listener and both cube listeners are attached, so repeated renderLynx
     * passes on the same container do not add them again.
     */
    var hasBoundListeners = false
    var renderTaskManager: RenderTaskManager? = null
    var taskName: String? = null
    /**
     * Gates the scroll-rect reporting in onPageScrolled, so no rect is measured while the view is
     * off the window.
     */
    var attached = false
    /**
     * Taken from the first matching data-change event and kept afterwards. Close records in
     * onReceiveJsEvent use this list even when it is still null.
     */
    var freqLimitInfoList: List<FreqLimitItem>? = null
    /**
     * Cached result of the Gecko channel check in renderLynx. It is null until computed, and every
     * later render reuses it so the schema is parsed only once.
     */
    var channelMatched: Boolean? = null
    /**
     * Minimum milliseconds between forwarded scroll events, per event key. When a key has no
     * positive entry, that event is never forwarded.
     */
    val scrollEventTimeIntervalMap: MutableMap<String, Int> = LinkedHashMap()
    /**
     * Time of the last forwarded event per key, compared against the interval above. An absent key
     * counts as 0, so the first event passes once an interval exists.
     */
    val lastScrollEventTimeMap: MutableMap<String, Long> = LinkedHashMap()
    /**
     * Strategy tag for the PrefetchConfig and RenderModeConfig lookups. onCardBind replaces it
     * with the page context's tag when that tag is non-empty.
     */
    var loadStrategyTag: String = "default"
    val screenHeight: Int
    val virtualBarHeight: Int
    /**
     * Channel name and template path pairs. A schema must match one pair exactly to receive the
     * thread_strategy parameter.
     */
    val preloadChannelPairs: List<Pair<String, String>>

    init {
        minimumHeight = 1
        // Screen and virtual bar heights are read once at construction and used later by
        // getScrollRatioParams.
        screenHeight = ScreenMetrics.getScreenHeight()
        virtualBarHeight = ScreenMetrics.getVirtualBarHeight(getHostActivity())
        preloadChannelPairs = listOf(
            Pair("life_mc_lynx_rate_list_page", "poi_rate_card/template.js"),
            Pair("life_mc_lynx_qa_center", "entry/template.js")
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attached = true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        attached = false
    }

    /**
     * Returns null when no host activity is found. renderLynx then tries the same default itself,
     * so a subclass that returns null still falls back to it.
     */
    open fun createCubeConfig(): CubeConfig? {
        val activity = getHostActivity()
        if (activity != null) {
            return CubeConfig(activity, "cube_PoiBaseLynxView")
        } else {
            return null
        }
    }

    open fun onModelReady() {
    }

    val pageParams: NewPageParams?
        get() {
            // Any value under this key that is not a NewPageParams yields null.
            val obj2 = ditoViewModel.getPageData().get("PoiDetailNewPageParams")
            return obj2 as? NewPageParams
        }

    private val fmpInvalidTag: Boolean
        get() {
            // Defaults to false when there is no model, no extraMap, no key, a non-Boolean value,
            // or a failure while reading the map.
            var result = false
            val model = model
            if (model != null) {
                val extraMap = model.extraMap
                if (extraMap != null) {
                    val obj = runCatching { extraMap.get("fmp_invalid_tag") as? Boolean }.getOrNull()
                    if (obj != null) {
                        result = obj
                    }
                }
            }
            return result
        }

    override fun onNativeEvent(str: String, map: Map<String, Any>?) {
        // The event name is passed through unchanged. A null map is sent as null params, not as an
        // empty object.
        val json = if (map != null) {
            map.toJSONObject()
        } else {
            null
        }
        sendEventToJs(str, json)
    }

    open fun beforeRender() {
    }

    fun sendEventToJs(str: String, jSONObject: JSONObject?) {
        logInfo(
            this,
            "sendEvent2Js cube initialized = " +
                    (this.cubeContainerView != null) +
                    ", name = " +
                    str +
                    ", params = " +
                    jSONObject
        )
        val cubeContainerView = this.cubeContainerView
        // Without a container the event is dropped; nothing is queued for a later container.
        if (cubeContainerView != null) {
            cubeContainerView.sendJsEvent(str, jSONObject)
        }
    }

    // A card whose Lynx content is already loaded or preloaded stays hidden and counts as rendered.
    fun updateVisibilityForPreload() {
        val container = cubeContainerView
        var loaded = false
        if (container != null) {
            // lynxDelegate is read only after ensureInstance; every delegate access in this class
            // follows that order.
            container.ensureInstance()
            loaded = container.lynxDelegate?.getCubeContext()?.getLoadState() == CubeLoadState.SUCCESS
        }
        // When the content is not fully loaded, a ready preload still counts. With neither, the
        // method returns and leaves visibility and load status unchanged.
        if (!loaded) {
            val container2 = cubeContainerView ?: return
            container2.ensureInstance()
            val delegate = container2.lynxDelegate
            if (delegate == null || !delegate.isPreloadReady()) {
                return
            }
        }
        logInfo(
            this,
            containerID +
                " is preload, set invisible"
        )
        // The container stays invisible until onContextStart, onContextHidden or onContextFinished
        // makes it visible again.
        cubeContainerView?.visibility = View.INVISIBLE
        setLoadStatus(LoadStatus.SUCCESS)
    }

    /**
     * Must run before renderLynx, because it fills poiDetail, poiBundle, skinStyle and
     * renderTaskManager, which the Lynx params and status reporting read.
     */
    override fun onCardBind() {
        super.onCardBind()
        EventBusWrapper.register(this)
        this.poiDetail = ditoViewModel.getPageData().get("poi_detail") as? PoiDetail
        this.poiBundle = ditoViewModel.getPageData().get("poi_bundle") as? PoiBundle
        this.cardStyle = ditoViewModel.getPageData().get("card_style") as? CardStyle2
        this.skinStyle = ditoViewModel.getPageData().get("skin_style") as? SkinStyle2
        // These subscriptions deliver both event names to onReceiveJsEvent. onCardRemove removes
        // them.
        EventCenter.registerJsEventSubscriber("poi_lynx_card_remove", this)
        EventCenter.registerJsEventSubscriber("poi_lynx_dispatch_action", this)
        this.renderTaskManager = ditoViewModel.getPageData().get("render_task_manager") as? RenderTaskManager
        val schemaModel = AbsDitoBaseLynxView.getSchemaModel(this)
        val channel = schemaModel.channel
        val bundle2 = schemaModel.bundle
        // A task is registered only when both parts are non-empty. For channel "c" and bundle "b"
        // the name is "c/b", and setLoadStatus later reports against that name.
        if (channel.length > 0 && bundle2.length > 0) {
            val sb = StringBuilderCache.get()
            val sb2 = sb.append(channel).append('/').append(bundle2)
            val release = StringBuilderCache.release(sb2)
            renderTaskManager?.addTask(release)
            this.taskName = release
        }
        dataCenter.getDataChangeLiveData().observe(this, Observer<Any> { value ->
            val event = value as DataChangeEvent
            // Only the first event whose node tag equals this card's node tag is used. Once
            // freqLimitInfoList is set, later events are skipped.
            if (freqLimitInfoList == null && event.getNodeTag() != null) {
                val nodeTag = event.getNodeTag()
                val modelTag = model?.treeNode?.nodeTag
                if (nodeTag == modelTag) {
                    @Suppress("UNCHECKED_CAST")
                    val list = event.getParams().get("freqLimitInfo") as? MutableList<FreqLimitItem>
                    if (list != null) {
                        freqLimitInfoList = list
                        if (!FreqLimitChecker.isAllowed(list)) {
                            // A disallowed frequency list hides the whole card with GONE, not only
                            // the container.
                            visibility = View.GONE
                        }
                    }
                }
            }
        })
        val ditoPageContext = dataCenter.getPageContextLiveData().value as DitoPageContext?
        if (ditoPageContext != null) {
            // A null or empty tag from the page context keeps the current value, "default" on
            // first bind.
            val strategyTag = ditoPageContext.getLoadStrategyTag()
            if (strategyTag != null && strategyTag.length != 0) {
                this.loadStrategyTag = strategyTag
            }
        }
        val liveData = dataCenter.getLiveData(1, "poi_detail_fmp_complete")
        // Each FMP-complete value on the page is relayed to Lynx as poi_page_fmp_finish.
        liveData.observe(this, Observer<Any> { value ->
            sendEventToJs("poi_page_fmp_finish", value as JSONObject?)
        })
    }

    override fun renderLynx() {
        super.renderLynx()
        // beforeRender runs before the schema is read. A blank schema ends the pass with no
        // container and no load.
        beforeRender()
        val schema = getSchemaUrl("")
        if (schema.isBlank()) {
            return
        }
        val fmpInvalid = fmpInvalidTag
        // prefetchImage has three states: null when the schema has no enable_prefetch_image
        // parameter, the parsed value when it has one, and false when parsing the schema throws.
        var prefetchImage: Boolean? = try {
            val queryParameter = Uri.parse(schema).getQueryParameter("enable_prefetch_image")
            if (queryParameter == null) null else BooleanParser.parse(queryParameter)
        } catch (e: Throwable) {
            false
        }
        // These params are appended to the schema, or replace query parameters of the same name,
        // before the schema is parsed.
        val params: MutableMap<String, Any> = mutableMapOf(
            "trace_session_id" to (ditoViewModel.getTraceData().get("dito_trace_session_id") ?: ""),
            "font_scale" to LargeFontModeService.getInstance().currentFontScale.toString()
        )
        // Only templates served from one of the listed Gecko channel/bundle pairs get a thread strategy.
        val useThreadStrategy = try {
            // A schema containing none of the channel names is cached as unmatched without further
            // parsing. Otherwise, the path of the surl parameter gives a Gecko prefix, and the
            // channel and bundle parsed with that prefix must equal one pair exactly.
            channelMatched ?: if (preloadChannelPairs.any { schema.contains(it.first) }) {
                val surl = Uri.parse(schema).getQueryParameter("surl")
                val path = if (surl != null) Uri.parse(surl).path else null
                val prefix = if (path != null) GeckoXAdapter.getPrefixAsGeckoCDN(path) else null
                val geckoModel = if (surl != null && prefix != null) {
                    UriParser.parseChannelBundleByPrefix(surl, prefix)
                } else {
                    null
                }
                val matched = geckoModel != null && preloadChannelPairs.any {
                    geckoModel.channel == it.first && geckoModel.bundle == it.second
                }
                channelMatched = matched
                matched
            } else {
                channelMatched = false
                false
            }
        } catch (e: Throwable) {
            // A throw returns false without caching anything, so the next render tries the check
            // again.
            false
        }
        if (useThreadStrategy) {
            val strategy = ABManager.getInstance().getIntValue(true, "poi_rate_card_load_strategy", 31744, 0)
            // Values outside 0 to 3 are replaced by 0: a strategy of 5 is sent as "0", and 2 stays
            // "2".
            params["thread_strategy"] = (if (strategy > 3 || strategy < 0) 0 else strategy).toString()
        }
        // The config fallback runs only when the schema said nothing, so an explicit false from
        // the schema is kept. A config value of 1 adds enable_prefetch_image=1 and turns
        // prefetching on for the container.
        if (prefetchImage == null) {
            val prefetchValue = PrefetchConfig.getStrategyValue(loadStrategyTag, DitoPageUtils.getPageType(ditoViewModel))
            if (prefetchValue != null && prefetchValue == 1) {
                params["enable_prefetch_image"] = "1"
                prefetchImage = true
            }
        }
        // When appending returns null, the unmodified schema is used.
        val newSchema = SchemaUtil.appendOrSetParams(schema, params) ?: schema
        val schemaModel = CubeConfigHelper.parseSchema(newSchema)
        // bundleName and channelName are stored before onModelReady, so the hook and the later FMP
        // and timeline reports can read them.
        bundleName = schemaModel.bundle
        channelName = schemaModel.channel
        onModelReady()
        var config = createCubeConfig()
        if (config == null) {
            val activity = getHostActivity()
            if (activity != null) {
                config = CubeConfig(activity, "cube_PoiBaseLynxView")
            }
        }
        if (config != null) {
            val loadConfig = config.getLoadConfig()
            // Global props from LynxParamsHelper are merged into any props the config already
            // carries, overwriting keys the two share.
            val globalProps = LynxParamsHelper.getGlobalProps(this)
            val existingProps = loadConfig.getGlobalProps()
            if (existingProps != null) {
                existingProps.putAll(globalProps)
            } else {
                loadConfig.setGlobalProps(globalProps)
            }
            // The container is created once and reused. Later renders only reload it or update its
            // schema.
            if (cubeContainerView == null) {
                val view = CubeContainerView(context)
                view.setup(config, schemaModel, prefetchImage ?: false)
                cubeContainerView = view
            }
        }
        // A pass loads only when a container exists, the model's raw data differs from the last
        // loaded value, and hasSubStick is false. Otherwise it falls through to the state line at
        // the end.
        if (cubeContainerView != null && rawData != model?.rawData && !hasSubStick) {
            rawData = model?.rawData
            val view = cubeContainerView
            if (!hasBoundListeners) {
                hasBoundListeners = true
                view?.setOnLynxViewSizeChangedListener(SizeChangeListener(this, fmpInvalid))
                cubeContainerView?.addCubeListener(this)
                cubeContainerView?.addCubeListener(DitoCubeListener(this))
            }
            // Render mode 1 checks the preload state first, then loads through ContainerCallback
            // with both the model and view callbacks. Any other value first pushes the Lynx params
            // into the delegate, or queues them as pending props and schema when no delegate
            // exists yet, and only then checks the preload state and loads.
            val renderMode = RenderModeConfig.getStrategyValue(loadStrategyTag, DitoPageUtils.getPageType(ditoViewModel))
            if (renderMode != null && renderMode == 1) {
                updateVisibilityForPreload()
                val container = cubeContainerView
                if (container != null) {
                    val resultCallback = ViewLoadCallback(this)
                    val preloadCallback = ModelLoadCallback(this)
                    container.loadSchema(schemaModel, ContainerCallback(preloadCallback, container, resultCallback, schemaModel))
                }
            } else {
                val container = cubeContainerView
                if (container != null) {
                    val lynxParams = LinkedHashMap<String, Any>()
                    putLynxParams(lynxParams)
                    val delegate = container.lynxDelegate
                    if (delegate != null) {
                        delegate.updateSchema(schemaModel, lynxParams)
                    } else {
                        container.pendingProps.putAll(lynxParams)
                        container.pendingSchemaModel = schemaModel
                    }
                }
                updateVisibilityForPreload()
                val container2 = cubeContainerView
                if (container2 != null) {
                    container2.loadSchema(schemaModel, LynxViewCallback(container2, ViewLoadCallback(this)))
                }
            }
            val attachedView = cubeContainerView
            // The container is inserted at index 0 only when it has no parent, so a repeated
            // render does not add it twice.
            if (attachedView == null || attachedView.parent == null) {
                addView(cubeContainerView, 0)
            }
            // Every pass that loads publishes a success record with the node tag, height, Gecko
            // version (-1 when unknown) and container state. onLynxError publishes the same shape
            // with isSuccess "0".
            val liveData = dataCenter.getLiveData(1, "lynx_fmp_live_data")
            val viewTag = model?.treeNode?.nodeTag ?: ""
            liveData.setValue(
                JSONObject().put("viewTag", viewTag)
                    .put("isSuccess", "1")
                    .put("bundleName", bundleName)
                    .put("height", height)
                    .put("geckoId", cubeContainerView?.resourceInfo?.version ?: -1L)
                    .put("fmpInvalid", fmpInvalid)
                    .put("lynxLoadState", cubeContainerView?.loadState)
                    .put("lynxVisible", cubeContainerView?.visibility == View.VISIBLE)
                    .put("lynxPreload", cubeContainerView?.isPreloaded())
            )
            return
        }
        logInfo(
            this,
            "cubeContainer is null = " + (cubeContainerView == null) +
                    ", raw data is the same = " + (rawData == model?.rawData) +
                    ", has sub stick = " + hasSubStick
        )
    }

    fun putLynxParams(map: MutableMap<String, Any>) {
        // Global props are added first and appTheme is then forced to "light", overriding any
        // appTheme the global props carried.
        map.putAll(LynxParamsHelper.getGlobalProps(this))
        map.putAll(mutableMapOf("appTheme" to "light"))
    }

    private fun setLoadStatus(status: LoadStatus) {
        // Status reaches the render task manager only when onCardBind set both a task name and a
        // manager. The Crashlytics line is written either way.
        val str = this.taskName
        if (str != null) {
            val renderTaskManager = this.renderTaskManager
            if (renderTaskManager != null) {
                renderTaskManager.updateStatus(str, status)
            }
        }
        val tag = logTag
        val append = StringBuilderCache.release(
            StringBuilderCache.get()
                .append("setLoadStatus: taskName:")
                .append(this.taskName)
                .append(", status:")
                .append(status.name)
        )
        CrashlyticsWrapper.log(4, tag, append)
    }

    override fun onCardCompleteShow() {
        val append = StringBuilderCache.release(
            StringBuilderCache.get()
                .append("onCardCompleteShow session id = ")
                .append(this.containerID)
        )
        logInfo(this, append)
    }

    override fun findLynxUi(lynxId: String): LynxBaseUI? {
        // Returns null when there is no container, or when no delegate exists after
        // ensureInstance.
        val container = cubeContainerView
        if (container != null) {
            container.ensureInstance()
            val delegate = container.lynxDelegate
            return if (delegate != null) delegate.findLynxUI(lynxId) else null
        } else {
            return null
        }
    }

    override fun findLynxView(str: String): View? {
        val container = cubeContainerView
        if (container != null) {
            container.ensureInstance()
            val delegate = container.lynxDelegate
            return if (delegate != null) delegate.findView(str) else null
        }
        return null
    }

    override fun onGlobalEvent(event: String) {
        cubeContainerView?.sendGlobalEvent(event)
    }

    override fun dispatchGlobalEvent(event: String) {
        // A config switch picks between sending through the Lynx delegate and sending through the
        // container directly.
        if (DitoConfigManager.getInstance().useDelegateForGlobalEvent()) {
            val container = cubeContainerView
            if (container != null) {
                container.ensureInstance()
                container.lynxDelegate?.sendGlobalEvent(event)
            }
        } else {
            cubeContainerView?.sendGlobalEvent(event)
        }
    }

    override fun onScrollEvent(event: ScrollEvent) {
        // Forwarded to the parent only when a positive interval is stored for poi_d_event_scroll
        // and more than that many milliseconds have passed. With an interval of 200 and a last
        // send at 1000, an event at 1150 is dropped and one at 1201 passes.
        val interval = scrollEventTimeIntervalMap["poi_d_event_scroll"]?.takeIf { it > 0 } ?: 0
        val lastTime = lastScrollEventTimeMap["poi_d_event_scroll"] ?: 0L
        if (interval > 0 && System.currentTimeMillis() - lastTime > interval) {
            super.onScrollEvent(event)
            lastScrollEventTimeMap["poi_d_event_scroll"] = System.currentTimeMillis()
        }
    }

    override fun onPageScrolled(offset: Int) {
        super.onPageScrolled(offset)
        val view = cubeContainerView
        if (view != null) {
            val interval = scrollEventTimeIntervalMap["poi_lynx_card_scroll_rect"]?.takeIf { it > 0 } ?: 0
            val lastTime = lastScrollEventTimeMap["poi_lynx_card_scroll_rect"] ?: 0L
            // Besides the interval check, the view must be attached. The timestamp is updated even
            // when the container has no visible rect, so a hidden card waits a full interval
            // before its next check.
            if (attached && interval > 0 && System.currentTimeMillis() - lastTime > interval) {
                val rect = Rect()
                if (view.getGlobalVisibleRect(rect)) {
                    val jSONObject = JSONObject()
                    // Screen-pixel coordinates are converted to dp before they are sent.
                    jSONObject.put("left", UnitUtils.px2dp(rect.left))
                    jSONObject.put("top", UnitUtils.px2dp(rect.top))
                    jSONObject.put("right", UnitUtils.px2dp(rect.right))
                    jSONObject.put("bottom", UnitUtils.px2dp(rect.bottom))
                    sendEventToJs("poi_lynx_card_scroll_rect", jSONObject)
                }
                lastScrollEventTimeMap["poi_lynx_card_scroll_rect"] = System.currentTimeMillis()
            }
        }
    }

    /**
     * Hide and show both report whether video autoplay is enabled, which is the inverse of the
     * disabled flag.
     */
    override fun getCompleteHideExtraParams(): Map<String, Any> {
        return mapOf<String, Any>(
            "enableVideoAutoPlay" to !AutoPlayConfig.isVideoAutoPlayDisabled()
        )
    }

    override fun getCompleteShowExtraParams(): Map<String, Any> {
        return mapOf<String, Any>(
            "enableVideoAutoPlay" to !AutoPlayConfig.isVideoAutoPlayDisabled()
        )
    }

    open fun getExtraLynxParams(): Map<String, Any>? {
        return null
    }

    fun getLynxParams(): Map<String, Any> {
        // Common params go in first and extra params after, so a subclass's getExtraLynxParams
        // value wins on any shared key.
        val map: MutableMap<String, Any> =
            LinkedHashMap()
        map.putAll(getCommonLynxParams())
        val extraLynxParams = getExtraLynxParams()
        if (extraLynxParams != null) {
            map.putAll(extraLynxParams)
        }
        return map
    }

    override fun getLynxKitDelegate(): IPoiLynxKitDelegate? {
        val container = cubeContainerView
        if (container != null) {
            container.ensureInstance()
        }
        val cubeContainerView = cubeContainerView
        // Returns the container's cubeInst after ensureInstance, or null when no container exists.
        return if (cubeContainerView != null) cubeContainerView.cubeInst else null
    }

    private fun getCommonLynxParams(): Map<String, Any> {
        val linkedHashMap: MutableMap<String, Any> =
            LinkedHashMap()
        // poi_device_samecity is "1" when the bundle's city code counts as the same city and "0"
        // otherwise, including when there is no bundle.
        val str = if (CityCodeUtils.isSameCity(this.poiBundle?.cityCode)) "1" else "0"
        val poiDetail = this.poiDetail
        val z = if (poiDetail != null) poiDetail.isCollected() else false
        val poiBundle = this.poiBundle
        // Missing bundle and detail fields become empty strings, except life_extra_info, which
        // becomes "{}".
        linkedHashMap["raw_data"] = this.rawData ?: ""
        linkedHashMap["item_id"] = poiBundle?.awemeid ?: ""
        linkedHashMap["enter_from"] = "poi_page"
        linkedHashMap["poi_enter_id"] = poiBundle?.enterId ?: ""
        linkedHashMap["poi_enter_method"] = poiBundle?.enterMethod ?: ""
        linkedHashMap["poi_enter_page"] = poiBundle?.from ?: ""
        linkedHashMap["author_id"] = poiBundle?.authorId ?: ""
        linkedHashMap["poi_id"] = poiBundle?.poiId ?: ""
        linkedHashMap["poi_backend_type"] = poiBundle?.backendType ?: ""
        linkedHashMap["poi_device_samecity"] = str
        linkedHashMap["force_theme"] = ""
        linkedHashMap["previous_page"] = poiBundle?.previousPageExtra ?: ""
        linkedHashMap["city_info"] = poiBundle?.cityCode ?: ""
        linkedHashMap["enter_source"] = poiBundle?.enterSource ?: ""
        linkedHashMap["ad_creativeid"] = poiBundle?.adCreativeId ?: ""
        linkedHashMap["ad_groupid"] = poiBundle?.adGroupId ?: ""
        linkedHashMap["ad_logextra"] = poiBundle?.adLogExtra ?: ""
        linkedHashMap["poi_name"] = poiBundle?.poiName ?: ""
        linkedHashMap["original_collected"] = z
        linkedHashMap["service_type_bury"] = poiBundle?.serviceType ?: ""
        linkedHashMap["preload"] = false
        linkedHashMap["life_extra_info"] = poiBundle?.lifeExtraInfo ?: "{}"
        linkedHashMap["f_task_token"] = poiBundle?.fToken ?: ""
        linkedHashMap["lynx_common_data"] = poiDetail?.lynxCommonData ?: ""
        linkedHashMap["font_scale"] = LargeFontModeService.getInstance().currentFontScale
            .toString()
        val skinStyle = this.skinStyle
        // poi_skin_style is added only when the skin style yields non-empty params for this
        // model's node id.
        if (skinStyle != null) {
            val model = this.model
            val styleParams =
                skinStyle.getStyleParams(model?.nodeId)
            if (styleParams != null && !styleParams.isEmpty()) {
                linkedHashMap["poi_skin_style"] = styleParams
            }
        }
        linkedHashMap["trace_session_id"] = ditoViewModel.getTraceData()
            .get("dito_trace_session_id") ?: ""
        linkedHashMap["is_dito_container"] = true
        linkedHashMap["use_lepus_bridge"] = 1
        linkedHashMap["use_native_module"] = 1
        val model2 = model
        val str3 = model2?.nodeId
        // node_tag is present only when the model has a node id.
        if (str3 != null) {
            linkedHashMap.put("node_tag", str3)
        }
        return linkedHashMap
    }

    override val containerID: String?
        get() {
            // Null until the container exists. JS removal events match their containerID against
            // this session id.
            val container = cubeContainerView
            return container?.sessionId
        }

    override val realView: View?
        get() {
            return cubeContainerView
        }

    override fun onUrlChanged(url: String) {
    }

    override fun onCardRemove() {
        // Undoes onCardBind's registrations and releases the container.
        super.onCardRemove()
        EventBusWrapper.unregister(this)
        val container = cubeContainerView
        if (container != null) {
            container.release()
        }
        EventCenter.unregisterJsEventSubscriber("poi_lynx_card_remove", this)
        EventCenter.unregisterJsEventSubscriber("poi_lynx_dispatch_action", this)
    }

    override fun onRenderStart() {
    }

    override fun onInitialized() {
    }

    override fun onTemplateParams(map: Map<String, Any>) {
    }

    override fun onReady() {
    }

    override fun onFirstScreen() {
    }

    override fun onRenderEnd() {
    }

    override fun onDelegateBound(cubeContext: CubeContext, delegate: IPoiLynxKitDelegate) {
    }

    override fun onExtraInfo(map: Map<String, Any>) {
    }

    override fun onDelegateReady(cubeContext: CubeContext, delegate: IPoiLynxKitDelegate) {
    }

    override fun onContextStop(cubeContext: CubeContext) {
    }

    override fun onContextStart(cubeContext: CubeContext) {
        // onContextStart, onContextHidden and onContextFinished all restore visibility, undoing
        // the INVISIBLE state set for preloaded content.
        val container = cubeContainerView
        if (container == null || container.visibility != View.VISIBLE) {
            cubeContainerView?.visibility = View.VISIBLE
        }
    }

    override fun onContextCreated(cubeContext: CubeContext) {
    }

    override fun onContextShown(cubeContext: CubeContext) {
        // On the normal path, showing the context is what marks the render task successful.
        setLoadStatus(LoadStatus.SUCCESS)
    }

    override fun onContextHidden(cubeContext: CubeContext) {
        val container = cubeContainerView
        if (container == null || container.visibility != View.VISIBLE) {
            cubeContainerView?.visibility = View.VISIBLE
        }
    }

    override fun onContextFinished(cubeContext: CubeContext) {
        val container = cubeContainerView
        if (container == null || container.visibility != View.VISIBLE) {
            cubeContainerView?.visibility = View.VISIBLE
        }
    }

    override fun onContextReleased(cubeContext: CubeContext) {
    }

    override fun onContextUpdate(str: String, cubeContext: CubeContext) {
    }

    override fun onContextLoaded(
        cubeContext: CubeContext,
        map: Map<String, Any>?,
        map2: Map<String, Long>?,
        cubeId: String?
    ) {
    }

    override fun onContextData(cubeContext: CubeContext, map: Map<String, Any>?) {
        // Copies the context data into JSON, tags it with the bundle name and the Gecko version as
        // a string (-1 when unknown), and posts it to the timeline live data. Any exception is
        // only reported to Crashlytics.
        try {
            val jSONObject = JSONObject()
            if (map != null) {
                JsonMapUtils.fillJson(map, jSONObject)
            }
            val liveData = dataCenter.getLiveData(1, "lynx_timeline_live_data")
            val str = this.bundleName ?: ""
            val put = jSONObject.put("bundle", str)
            val geckoId = cubeContainerView?.resourceInfo?.version ?: -1L
            liveData.setValue(put.put("gecko_id", geckoId.toString()))
        } catch (e: Exception) {
            CrashlyticsWrapper.logException(e)
        }
    }

    override fun onContextAttached(str: String?, cubeContext: CubeContext) {
    }

    override fun onContextFailed(cubeContext: CubeContext, str: String, th: Throwable?) {
        // Failure goes both to the render task manager and to the base class through
        // notifyRenderFailed.
        logInfo(this, "onLoadUriFailed uri = " + str)
        setLoadStatus(LoadStatus.FAIL)
        notifyRenderFailed(true)
    }

    override fun onLoadConfig(lynxLoadConfig: LynxLoadConfig) {
    }

    override fun onLynxError(cubeContext: CubeContext, cube: CubeLynxError) {
        logInfo(this, "onReceiveError error code = " + cube.errorCode)
        // Only these three error codes publish a failure record and mark the render failed. Other
        // codes do nothing beyond the logInfo call.
        if (cube.errorCode == 100 || cube.errorCode == 103 || cube.errorCode == 102) {
            val liveData = dataCenter.getLiveData(1, "lynx_fmp_live_data")
            val viewTag = model?.treeNode?.nodeTag ?: ""
            val put = JSONObject().put("viewTag", viewTag)
                .put("isSuccess", "0")
                .put("bundleName", this.bundleName)
                .put("height", height)
            val geckoId = cubeContainerView?.resourceInfo?.version ?: -1L
            val put2 = put.put("geckoId", geckoId)
                .put("fmpInvalid", fmpInvalidTag)
            liveData.setValue(
                put2.put("lynxLoadState", cubeContainerView?.loadState)
                    .put("lynxVisible", cubeContainerView?.visibility == View.VISIBLE)
                    .put("lynxPreload", cubeContainerView?.isPreloaded())
            )
            setLoadStatus(LoadStatus.FAIL)
            notifyRenderFailed(true)
        }
    }

    override fun onResourceLoaded(resourceInfo: ResourceInfo) {
    }

    override fun onResourceBytes(str: String, bArr: ByteArray, lifeCycle: IBulletLifeCycle) {
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun onDestroy() {
    }

    override fun onStartNestedScroll(
        child: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        // Nested scrolling is accepted on any axis unless the schema sets useVerticalList to true.
        return !AbsDitoBaseLynxView.getBooleanParam(AbsDitoBaseLynxView.getSchemaModel(this), "useVerticalList")
    }

    override fun onNestedScrollAccepted(
        child: View,
        target: View,
        axes: Int,
        type: Int
    ) {
    }

    override fun onStopNestedScroll(target: View, type: Int) {
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int
    ) {
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
    }

    override fun getScrollRatioParams(uv: ScrollEvent): Map<String, Any> {
        val scrollY = uv.getOffset()
        val screenHeight = this.screenHeight
        var currentModalViewRatio = 1.0f
        // A negative offset shrinks the ratio: with a screen height of 2000 and an offset of -500,
        // the ratio is (2000 - 500) / 2000 = 0.75. A zero or positive offset keeps 1.0.
        if (scrollY < 0) {
            currentModalViewRatio = (screenHeight + scrollY) * 1.0f / screenHeight
        }
        logInfo(
            this,
            "data = " + scrollY +
                    ", screen height = " + this.screenHeight +
                    ", virtual bar height = " + this.virtualBarHeight +
                    ", ratio = " + currentModalViewRatio
        )
        // contentOffset subtracts the virtual bar height before converting to dip, then adds 6.
        return mutableMapOf<String, Any>(
            "currentModalViewRatio" to currentModalViewRatio,
            "virtualBarHeight" to UIUtils.px2dip(
                getContext(),
                this.virtualBarHeight.toFloat()
            ),
            "contentOffset" to (UIUtils.px2dip(getContext(), (scrollY - this.virtualBarHeight).toFloat()) + 6.0f)
        )
    }

    override fun onCardCompleteHide() {
        val append = StringBuilderCache.release(
            StringBuilderCache.get()
                .append("onCardCompleteHide session id = ")
                .append(this.containerID)
        )
        logInfo(this, append)
    }

    override fun onReceiveJsEvent(js2NativeEvent: Js2NativeEvent) {
        super.onReceiveJsEvent(js2NativeEvent)
        val eventName = js2NativeEvent.eventName
        if ("poi_lynx_card_remove" == eventName) {
            val params = js2NativeEvent.params
            val str = params?.optString("poi_remove_caller")
            val str2 = str ?: ""
            // An NPS caller triggers ugc_nps_close on the page even when the removal targets
            // another card.
            if (str2 == "poi_ugc_nps") {
                val liveData = dataCenter.getLiveData(1, "ugc_nps_close")
                liveData.setValue(JSONObject())
            }
            val params2 = js2NativeEvent.params
            val str3 = params2?.optString("containerID")
            val containerID = str3 ?: ""
            val container = cubeContainerView
            // The rest runs only for the card whose container session matches the event's
            // containerID. A missing containerID is compared as an empty string.
            if (containerID != container?.sessionId) {
                return
            }
            val params3 = js2NativeEvent.params
            val duration = params3?.optDouble("duration")
            // duration is in seconds, so 0.3 gives a 300 ms animation. Without a duration the card
            // keeps its height, but the close is still recorded.
            if (duration != null) {
                val startHeight = height
                val layoutParams = layoutParams
                val valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
                valueAnimator.duration = (duration * 1000).toLong()
                valueAnimator.interpolator = AccelerateDecelerateInterpolator()
                // Collapses the card from its current height while the animation runs.
                valueAnimator.addUpdateListener { animation ->
                    if (layoutParams != null) {
                        // At fraction 0.5, a card that started at 400 px is set to 200 px. At the
                        // end it is 0.
                        layoutParams.height = (startHeight * (1.0f - animation.animatedFraction)).toInt()
                        this.layoutParams = layoutParams
                    }
                }
                valueAnimator.start()
            }
            val params4 = js2NativeEvent.params
            // userClose set to true records a user close. An absent or false value records a plain
            // close.
            if (params4 != null && params4.optBoolean("userClose", false)) {
                FreqLimitChecker.recordUserClose(freqLimitInfoList)
            } else {
                FreqLimitChecker.recordClose(freqLimitInfoList)
            }
        } else if ("poi_lynx_dispatch_action" == eventName) {
            val params5 = js2NativeEvent.params
            if (params5 != null) {
                val str4 = params5.optString("action_name")
                // Only action names accepted by StringUtils2.isAllowedAction are forwarded. The
                // action_value map, or an empty map, is posted as JSON to the live data keyed by
                // the action name.
                if (str4 != null && StringUtils2.isAllowedAction(str4)) {
                    val params6 = js2NativeEvent.params
                    val map = params6?.optMap("action_value")
                    val map2: Map<String, Any?> = map?.toMap() ?: emptyMap()
                    logInfo(
                        this,
                        StringBuilderCache.release(
                            StringBuilderCache.get()
                                .append("eventName:")
                                .append(str4)
                                .append(",eventValue:")
                                .append(map2)
                        )
                    )
                    val liveData = dataCenter.getLiveData(1, str4)
                    liveData.setValue(JSONObject(map2))
                }
            }
        }
    }

    override fun dispatchTouchToLynx(event: MotionEvent, tag: String) {
        // Touches are dropped when there is no container, or when no delegate exists after
        // ensureInstance.
        val container = cubeContainerView
        if (container != null) {
            container.ensureInstance()
            val delegate = container.lynxDelegate
            if (delegate != null) {
                delegate.dispatchGesture(event, tag)
            }
        }
    }

    companion object {
        @JvmStatic
        fun logInfo(view: PoiBaseLynxView, str: String) {
            view.logTag
        }
    }
}
