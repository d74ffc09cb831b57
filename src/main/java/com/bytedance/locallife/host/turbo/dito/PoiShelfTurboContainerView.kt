/*
 * Hosts a vertical list of shelf modules inside a Lynx-backed container. sendBind reads
 * module_list from the shelfData entry of pageData. It creates or reuses one ShelfItemView per
 * module id in itemHolders, re-adds them to contentLayout and registers each with the exposure
 * tracker. onCreate subscribes to data-center LiveData (scroll info, scroll state, break point,
 * FMP completion), JS bridge events and EventBus, and onDestroy removes those subscriptions.
 * Outgoing events go through sendEvent, which queues them in pendingEvents until a Lynx view is
 * attached and isLynxReady is set. Incoming JS events are handled in onReceiveJsEvent, and several
 * of them are dropped unless their containerID matches the attached Lynx view. On the first bind
 * the SPU lists may be trimmed to a configured limit, and a later lazy-load signal then either
 * posts a ScrollFlushRunnable or forces a full rebind.
 */
package com.bytedance.locallife.host.turbo.dito

import X.ActionCallback2
import X.ActionNameValidator
import X.ActionPayload
import X.ActivateRestoreTrace
import X.AttachLynxTrace
import X.BindCompleteTrace
import X.BindRunnable
import X.BindSkipTrace
import X.BindStartTrace
import X.BreakPointInfo
import X.BreakPointListener
import X.BulletBroadcastEvent
import X.CityCheckerProvider
import X.ContainerNameHelper
import X.CreateTrace
import X.DensityUtils
import X.DestroyTrace
import X.DetachTrace
import X.DimenUtils
import X.DispatchEventTrace
import X.DitoActionRequest
import X.EmptyShelfTrace
import X.EventQueuedTrace
import X.ExposureCallback2
import X.ExposureManager
import X.ExposureTracker
import X.FlushEventsTrace
import X.GlobalEventRunnable
import X.InactiveTrace
import X.ItemCreateTrace
import X.ItemHolder
import X.ItemReuseTrace
import X.JsonMapConverter2
import X.JsonUtils2
import X.LazyLoadCompleteTrace
import X.LimitNotAppliedTrace
import X.ListTrimmedTrace
import X.Logger2
import X.LynxAttachRunnable
import X.LynxGroupPrefixTrace
import X.LynxGroupProvider
import X.LynxMapConverter
import X.LynxViewUtils
import X.NewPageParams
import X.PoiFeatureFlags
import X.PostRunnable
import X.ReadyRunnable
import X.ReadyTrace
import X.ResultBuilder
import X.ScreenUtils2
import X.ScrollEvent2
import X.ScrollFlushRunnable
import X.ScrollInfo
import X.ScrollParamsBuilder
import X.ScrollSource
import X.ShelfCloseHelper
import X.ShelfDataTrace
import X.ShelfDataUtils
import X.ShelfItemView
import X.ShelfListener
import X.ShelfListenerHost
import X.ShelfLogger
import X.ShelfModel
import X.ShelfPerfConfig
import X.ShelfPropsTrace
import X.ShownTrace
import X.SizeChangedRunnable
import X.SpuCountTrace
import X.SpuType
import X.TurboContainer
import X.ViewUtils2

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.lifecycle.Observer

import com.bytedance.common.utility.UIUtils
import com.bytedance.dux.window.DuxWindowAdaptManager
import com.bytedance.ies.xbridge.event.EventCenter
import com.bytedance.ies.xbridge.event.Js2NativeEvent
import com.bytedance.ies.xbridge.event.JsEventSubscriber
import com.bytedance.ies.xbridge.optArray
import com.bytedance.ies.xbridge.optBoolean
import com.bytedance.ies.xbridge.optDouble
import com.bytedance.ies.xbridge.optInt
import com.bytedance.ies.xbridge.optMap
import com.bytedance.ies.xbridge.optString
import com.bytedance.locallife.dito.core.BaseDitoView
import com.bytedance.locallife.dito.core.viewmodel.DitoViewModel
import com.bytedance.locallife.dito.data.DitoTreeNode
import com.bytedance.locallife.dito.event.action.IDitoActionHandler
import com.bytedance.locallife.model.poi.resp.PoiDetail
import com.bytedance.locallife.poi.newdetail.PoiDetailCardStyle
import com.bytedance.locallife.poi.newdetail.PoiDetailInteractUtils
import com.bytedance.locallife.poi.newdetail.PoiDetailSkinStyle
import com.bytedance.locallife.poi.perf.timing.PoiTimingImpl
import com.bytedance.locallife.service.LocalLifeService
import com.bytedance.memoryx.StringBuilderCache
import com.bytedance.qmi.handler.base.QmiHandler
import com.zenlafen.react.bridge.JavaOnlyArray
import com.zenlafen.tasm.LynxView
import com.ss.android.ugc.aweme.poi.model.PoiBundle
import com.ss.android.ugc.aweme.utils.EventBusWrapper
import com.ss.android.ugc.bytex.async.stack.TransmitHandler

import java.lang.ref.WeakReference
import java.util.Collections

import kotlin.math.roundToInt

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * 以 BaseDitoView 为父类构造的 Dito 货架组件根视图，复用 Dito 的 Lynx 容器管理、
 * 数据流转、事件派发等能力。
 *
 * ## 核心职责
 * 1. 数据分发：通过 [scheduleBind] 将 pageData 中 shelfData 的 module_list 的每个子货架
 *    分发到内部维护的 [itemHolders] 中，实现创建/复用/释放。
 * 2. 事件双向通道：
 *    - Native → JS：[sendEvent] 向 Lynx 端发送全局事件（滚动/方向/页面状态等）
 *    - JS → Native：通过 [EventCenter] 订阅 Lynx 侧事件
 * 3. 懒加载与裁剪：首次 bind 时商品数超出配置上限会裁剪 SPU 列表，
 *    并通过 [lazyLoadObserver] 监听 DataCenter 中的懒加载信号触发补 bind。
 */
class PoiShelfTurboContainerView : BaseDitoView<ShelfModel>, TurboContainer,
    ShelfListenerHost, JsEventSubscriber, IDitoActionHandler {

    /**
     * Holders are keyed by "module_" plus the module id. Each holder's bindVersion is stamped with
     * the bindCount of the last bind that used it, and the pruning step at the end of sendBind
     * releases any holder whose stamp falls behind.
     */
    private val itemHolders = mutableMapOf<String, ItemHolder<ShelfItemView>>()
    /**
     * Handler on the main looper for bind, attach, ready and size-change work posted from other
     * threads. onDestroy removes every callback still queued on it.
     */
    private val mainHandler = TransmitHandler(ViewUtils2.getMainLooper()).apply { QmiHandler.setName2(this, "PoiShelfTurboContainerView_<init>_handler") }
    /**
     * This handler only carries ScrollFlushRunnable posts from the lazy-load observer. Its queue
     * can therefore be cleared on its own when lazy-load observation stops, without dropping bind
     * or attach work queued on mainHandler.
     */
    private val fmpDelayHandler = TransmitHandler(ViewUtils2.getMainLooper()).apply { QmiHandler.setName2(this, "PoiShelfTurboContainerView_<init>_fmpDelayHandler") }
    private val exposureHelper = ExposureTracker()
    /**
     * Events that sendEvent could not deliver yet, kept in send order. flushPendingEvents replays
     * them and then clears the list.
     */
    private val pendingEvents = mutableListOf<Pair<String, JSONObject>>()
    /**
     * Counts only the binds that got past the skip and empty-list checks. A value of 0 marks the
     * first real bind, which is the only bind where SPU trimming is considered.
     */
    private var bindCount = 0
    /**
     * Volatile because it can be written off the main thread: onReadyToRender checks the looper
     * before posting. Shown code only ever sets it to true.
     */
    @Volatile
    private var isLynxReady = false
    /**
     * Snapshot of the model data taken in onShown and onHidden, and merged with incoming props in
     * updateProps. While it is null, sendBind returns without binding.
     */
    private var pageData: Map<String, Any?>? = null
    private var contentLayout: LinearLayout? = null
    private var multiTurboManager: LynxGroupProvider? = null
    private var isResumePending = false
    /**
     * Compared with equals, not identity, so an equal data map is still skipped. The weak
     * reference means a collected map no longer counts as already bound.
     */
    private var lastBoundDataRef: WeakReference<Any?>? = null
    /**
     * Set only while lazyLoadObserver is registered, so removal and the flush-handler clear happen
     * at most once per registration.
     */
    private var isLazyLoadObserving = false

    // Tracks the currently attached live Lynx view for turbo tracing and event dispatch.
    @Volatile
    private var lynxView: LynxView? = null

    /**
     * Cached result of getPresetWidth. onDestroy clears it so the margin walk runs again for a new
     * model.
     */
    private var presetWidth: Int? = null

    private var perfConfig: ShelfPerfConfig? = null

    private var poiDetail : PoiDetail? = null

    private var poiBundle: PoiBundle? = null

    fun setPerfConfig(config: ShelfPerfConfig) {
        perfConfig = config
    }

    private var cardStyle : PoiDetailCardStyle?= null

    private var skinStyle : PoiDetailSkinStyle?= null

    /**
     * Set from NewPageParams in onCreate and used by sendBind to pick newPageFirstScreenSpuLimit
     * over firstScreenSpuLimit. It is false when the params are missing.
     */
    private var isNewPageMode : Boolean = true

    /**
     * One callback instance is shared by every item registered in sendBind.
     */
    private val exposureCallback = ExposureCallback2(this)

    /**
    Description:日志打点
     */
    private fun traceEvent(name: () -> String) = Logger2.log("shelfContainerTurbo", name)


    /**
    Description:数据埋点相关的设置
     */
    override fun getExposureManager(): ExposureManager = exposureHelper


    /**
     * fmpInvalidTag is read once during construction, so later changes to the model's extras are
     * not reflected.
     */
    override fun getFmpInvalidTag(): Boolean = fmpInvalidTag


    override fun getMainLynxView(): LynxView? = lynxView


    /**
     * Scroll handling has two parts. The scroll event goes to Lynx only when the node asks for it
     * and a positive frequency has elapsed since the last send. The exposure check after the block
     * runs on every scroll update, throttled or not.
     */
    private val scrollObserver = Observer<ScrollInfo> { info ->
        model?.getNode()?.takeIf { it.needScrollEvent() }?.let {
            // The frequency stays 0 until JS sets it through set_scroll_event_frequency, and 0
            // disables sending. For example, with 100 ms and the last send at t=1000, an update at
            // 1050 is dropped and one at 1101 is sent.
            val ms = getEventFrequency("poi_d_event_scroll")
            val lastTAimes = lastSentTimes["poi_d_event_scroll"] ?: 0L
            if (ms > 0 && System.currentTimeMillis() - lastTAimes > ms) {
                val map = ScrollParamsBuilder.build(info, useScrollData)
                val offset = info.getOffset()
                // A negative offset shrinks the ratio. With fullHeight 2000 and offset -500 the
                // ratio is 1500/2000 = 0.75; any offset of 0 or more gives 1.
                val ratio = if (offset < 0) (fullHeight + offset) * 1.0f / fullHeight else 1f

                // contentOffset is the offset minus the virtual bar height, converted to dp, plus
                // a fixed 6.
                map.putAll(
                    mutableMapOf(
                        "currentModalViewRatio" to ratio,
                        "virtualBarHeight" to
                                UIUtils.px2dip(context, virtualBarHeight),
                        "contentOffset" to (UIUtils.px2dip(
                            context,
                            (offset - virtualBarHeight)
                        ) + 6.0f)
                    )
                )

                sendEvent("poi_d_event_scroll", JsonUtils2.toJson(map))

                // The timestamp is taken after sending, so the next window starts from the actual
                // send time.
                lastSentTimes["poi_d_event_scroll"] = System.currentTimeMillis()
            }
        }

        /**
         * 执行曝光事件的检测与上报
         */
        exposureHelper.check()
    }
    /**
     * Only the poi_d_event_scroll key is written here.
     */
    private val lastSentTimes = mutableMapOf<String, Long>()
    /**
     * Filled from set_scroll_event_frequency and read through getEventFrequency, which turns
     * missing or non-positive values into 0.
     */
    private val eventFrequencies = mutableMapOf<String, Int>()

    /**
     * The feature flag is read once per view instance.
     */
    private val useScrollData = PoiFeatureFlags.getInstance().isScrollDataEnabled()

    /**
     * Starts at 3000, so the first delta in directionObserver is measured from that value rather
     * than from 0.
     */
    private var lastScrollY: Int = 3000

    private val fullHeight = ScreenUtils2.getScreenHeight()

    /**
     * The Activity comes from the context itself or from a ContextThemeWrapper's base context.
     * Otherwise null is passed.
     */
    private val virtualBarHeight : Int = ScreenUtils2.getVirtualBarHeight(
        context as? Activity ?: (context as? ContextThemeWrapper)?.baseContext as? Activity
    )

    private var isScrollDown: Boolean= false

    /**
     * Latest value from the data center's scroll state, stored by scrollStateObserver and read by
     * directionObserver. It starts at 5.
     */
    private var scrollState = 5

    /**
     * Only states 4 and 6 are copied here, so it keeps the last of those two even while other
     * states arrive.
     */
    private var lastScrollState = 5

    /**
     * On the main thread sendBind runs at once. From any other thread a BindRunnable carrying the
     * same flag is posted to mainHandler instead.
     */
    fun scheduleBind(forceRebind: Boolean) {
        if (ViewUtils2.getMainLooper() != Looper.myLooper()) {
            mainHandler.post(BindRunnable(this, forceRebind))
        } else {
            sendBind(forceRebind)
        }
    }

    //region JsbEvent
    private val subscribedJsEvents = Collections.synchronizedList(
        mutableListOf(
            "dito_lynx_dispatch_action",
            "dito_lynx_invoke_event",
            "dito_lynx_subscribe_action",
            "dito_lynx_unsubscribe_action",
            "poi_lynx_dispatch_action",
            "poi_lynx_card_remove",
            "set_scroll_event_frequency",
            "bottom_key_action_bar_status_event",
            "poi_bottom_bar_service_button_info"
        )
    )

    /**
     * Guarantees at most one ActionCenter subscription per action type. Subscribe refuses a
     * duplicate, and unsubscribe only acts on a type listed here.
     */
    private val subscribedActionTypes = HashSet<String>()

    /**
     * Forwards the FMP-complete JSON unchanged. If Lynx is not ready yet, sendEvent queues it.
     */
    private val fmpFinishObserver = Observer<JSONObject> { json ->
        sendEvent("poi_page_fmp_finish", json)
    }

    /**
     * Evaluated in the property initializer. It falls back to false when the model, the extra or a
     * Boolean value is absent.
     */
    private val fmpInvalidTag = model?.getExtra()?.get("fmp_invalid_tag") as? Boolean ?: false

    private var isPoiDetailNg : Boolean = true

    /**
     * Emits poi_page_direction only for negative offsets, with isPoiDetailNg set and a positive
     * frequency for that event. All decisions also require a positive collapse threshold, and at
     * most one direction is sent per update.
     */
    private val directionObserver = Observer<ScrollInfo> { scrollInfo ->
        if (scrollInfo.getOffset() >= 0 || !isPoiDetailNg
            || getEventFrequency("poi_page_direction") <= 0) {
            return@Observer
        }

        // Negating the offset turns upward content travel into a positive scroll distance. For
        // example, an offset of -200 gives 200.
        val currentScrollY = -scrollInfo.getOffset()

        // Falls back to the default half header height while the data center has no value.
        val headHalf = (dataCenter.getHalfHeaderHeight().value ?: PoiDetailInteractUtils.getDefaultHalfHeaderHeight())

        // Compared against the previous update. The first update compares against the initial
        // 3000, so it always counts as a negative delta.
        val delta = currentScrollY - lastScrollY

        lastScrollY = currentScrollY

        dataCenter.getCollapseThreshold().value?.takeIf { it > 0 }?.let {
            // Scrolling back above the threshold sends "down" when the last recorded state was 4,
            // even if the current state is something else.
            if (delta < 0 && currentScrollY < it && !isScrollDown && lastScrollState == 4) {
                sendDirection(true)
                return@Observer
            }

            if (delta > 0) {
                // Moving further past the half header while flagged as down flips to up, but only
                // in scroll states 2 or 3.
                if (currentScrollY > headHalf && isScrollDown) {
                    if (scrollState == 2 || scrollState == 3) {
                        sendDirection(false)
                        return@Observer
                    }
                }
            } else if (delta < 0) {
                // Same reversal as above, but this one depends on the current state being 3.
                if (currentScrollY < it && !isScrollDown && scrollState == 3) {
                    sendDirection(true)
                    return@Observer
                }
            }

            // Catch-all near the top. With threshold 400, half header 300, initial states 5 and
            // offset -200, every earlier rule fails and this one sends down. isScrollDown then
            // becomes true, so it does not repeat.
            if (currentScrollY < headHalf && !isScrollDown) {
                sendDirection(true)
                return@Observer
            }
        }
    }

    private fun sendDirection(isDown : Boolean) {
        isScrollDown = isDown
        // Down is sent as 0 and up as 1, and the flag is stored first so later updates see the new
        // direction.
        val direction = if (!isScrollDown) 1 else 0
        val json = JSONObject()
        json.put("direction", direction)
        sendEvent("poi_page_direction", json)
    }

    private val scrollStateObserver = Observer<Int> { state ->
        val scrollState = state.toInt()
        // The state is stored before the feature check, so directionObserver sees it even when no
        // state event is sent.
        this.scrollState = scrollState

        if (scrollState == 4 || scrollState == 6) {
            lastScrollState = scrollState
        }

        if (!isPoiDetailNg || (getEventFrequency("poi_page_scroll_state") <= 0)) {
            return@Observer
        }

        val json = JSONObject()
        json.put("state", scrollState)
        sendEvent("poi_page_scroll_state", json)
    }

    private val breakPointObserver = Observer<JSONObject> { json ->
        if (PoiFeatureFlags.getInstance().isBreakPointDisabled()) {
            return@Observer
        }
        // Widths of 0 or missing are ignored. For example, 360 dp at density 3 gives 1080 px,
        // which on a 1440 px window rounds to 75 percent.
        val newWidthDp = json.optInt("break_point_width", 0)
        if (newWidthDp > 0) {
            val newWidth = DensityUtils.dp2px(newWidthDp).toDouble()
            val screenWidth = DuxWindowAdaptManager.getWindowSize(null).getWidth()
            val percent = ((newWidth / screenWidth) * 100).roundToInt()
            breakPointListeners.forEach { listener ->
                listener.onBreakPointChanged(BreakPointInfo(newWidthDp, percent))
            }
        }
    }
    /**
     * Filled by addShelfListener, which skips duplicates, and cleared in onDestroy.
     */
    private val breakPointListeners = mutableListOf<BreakPointListener>()

    //region 懒加载
    private val lazyLoadObserver = Observer<ScrollEvent2> { event ->
        traceEvent(LazyLoadCompleteTrace())
        // Touch-driven signals post a flush on the separate handler. Any other source forces a
        // rebind that bypasses the equal-data skip. Because bindCount is then above 0, that rebind
        // binds the untrimmed list and stops lazy-load observation.
        if (event.getSource() == ScrollSource.Touch) {
            fmpDelayHandler.post(ScrollFlushRunnable(this))
        } else {
            scheduleBind(true)
        }
    }
    //endregion
    //endregion

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Gives the view a minimum height of one pixel before any items are added.
        setMinimumHeight(1)
    }

    override fun getName(): String = ContainerNameHelper.getName(this)

    /**
    Description:TurboContainer相关的接口
     */
    override fun onAttachLynxView(lynxView: LynxView, isNew: Boolean): Map<String, Any?> {
        traceEvent(AttachLynxTrace(this, isNew))
        this.lynxView = lynxView
        // Only a newly created Lynx view marks readiness and posts LynxAttachRunnable. A reused
        // view just replaces the stored reference.
        if (isNew) {
            isLynxReady = true
            mainHandler.post(LynxAttachRunnable(this, lynxView))
        }
        // Props are built from whatever pageData holds at attach time.
        return buildClientProps()
    }

    override fun onReadyToRender() {
        traceEvent(ReadyTrace(this))
        // Readiness is set before the action runs, so events sent during it go straight to Lynx
        // instead of the queue.
        isLynxReady = true
        val readyAction = ReadyRunnable(this)
        if (ViewUtils2.getMainLooper() == Looper.myLooper()) {
            readyAction.invoke()
            return
        }
        // Off the main thread the ReadyRunnable is wrapped in a PostRunnable and posted to
        // mainHandler.
        mainHandler.post(PostRunnable(readyAction))
    }

    /**
     * Uses an empty string when no PoiDetail was supplied in the extra params.
     */
    override fun getGlobalProps(): Map<String, Any?> = mutableMapOf(
        "lynx_global_props" to (poiDetail?.getLynxGlobalProps() ?: "")
    )

    override fun getLynxGroupPrefix(): String? {
        // Null when no multi_turbo_manager extra was supplied.
        val groupName = multiTurboManager?.getGroupName(this)
        traceEvent(LynxGroupPrefixTrace(groupName))
        return groupName
    }

    override fun getNodeTag(): String = model?.getTreeNode()?.getTag() ?: ""

    override fun updateProps(props: Map<String, Any?>): Map<String, Any?> {
        traceEvent(ShelfPropsTrace())
        if (props.isNotEmpty()) {
            // Merges into a copy, so pageData becomes a new map. While pageData is null the props
            // are dropped and it stays null.
            pageData = pageData?.toMutableMap()?.apply { putAll(props) }
        }
        // Not forced, so when props were empty the unchanged map is skipped as already bound.
        scheduleBind(false)
        return buildClientProps()
    }

    override fun makeVisible() {
        visibility = View.VISIBLE
    }

    /**
    Description：页面自己的逻辑
     */
    override fun getBreakPointInfo(): BreakPointInfo? {
        // Uses the same width-to-percent formula as breakPointObserver, but also returns null when
        // the window width is not positive.
        if (PoiFeatureFlags.getInstance().isBreakPointDisabled()) return null
        val breakPointJson = dataCenter.getLiveData(1, "break_point_info").value
        return breakPointJson?.let { json ->
            val widthDp = json.optInt("break_point_width", 0)
            val screenWidth = DuxWindowAdaptManager.getWindowSize(null).getWidth()
            if (widthDp > 0 && screenWidth > 0) {
                val widthPx = DensityUtils.dp2px(widthDp).toDouble()
                val percent = ((widthPx / screenWidth) * 100).roundToInt()
                BreakPointInfo(widthDp, percent)
            } else null
        }
    }

    override fun addShelfListener(listener: ShelfListener) {
        if (!breakPointListeners.contains(listener)) {
            breakPointListeners.add(listener)
        }
    }

    override fun removeShelfListener(listener: ShelfListener) {
        breakPointListeners.remove(listener)
    }

    /**
     * The key is the "module_"-prefixed key built in sendBind.
     */
    override fun getShelfItem(s: String): ShelfItemView? = itemHolders[s]?.view

    override fun getPresetWidth(): Int? {
        // Returns null unless the perf config enables preset widths.
        val isEnabled = perfConfig?.presetWidthEnabled ?: false
        if (!isEnabled) {
            return null
        }

        if (presetWidth != null) {
            return presetWidth
        }

        var horizontalMargin = 0f
        // Without a tree node it returns null without caching, so a later call tries again.
        var node: DitoTreeNode? = model?.getTreeNode() ?: return null
        while (node != null) {
            val margin = node.getNode()?.getStyle()?.getMargin()
            // Adds entries 0 and 2 of every four-element margin on the node and each ancestor.
            // Margins of any other size are ignored.
            if (margin != null && margin.size == 4) {
                horizontalMargin += margin[0] + margin[2]
            }
            node = node.getParent()
        }

        // For example, 12+12 on the node and 16+16 on its parent sum to 56 dp, which is 168 px at
        // density 3. On a 1080 px screen that gives 912.
        val end = DensityUtils.dp2pxInt(horizontalMargin)
        val spuScreenWidth = ScreenUtils2.getScreenWidth() - end
        traceEvent(SpuCountTrace(spuScreenWidth, end))

        return spuScreenWidth.also { presetWidth = it }
    }

    override fun onShown() {
        super.onShown()
        // The first onShown after onHidden only clears the flag and skips the snapshot and bind.
        if (isResumePending) {
            isResumePending = false
            traceEvent(ActivateRestoreTrace())
            return
        }
        // Refreshes pageData from the model before binding. Non-map data makes it null, which
        // stops sendBind early.
        pageData = model?.getData() as? Map<String, Any?>
        traceEvent(ShownTrace(this))
        scheduleBind(false)
    }

    override fun onHidden() {
        super.onHidden()
        pageData = model?.getData() as? Map<String, Any?>
        // Flags the next onShown to skip its rebind, since this call already bound the latest
        // data.
        isResumePending = true
        traceEvent(InactiveTrace(this))
        scheduleBind(false)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        traceEvent(DetachTrace(this))
    }

    override fun onCreate() {
        super.onCreate()
        traceEvent(CreateTrace(this))
        // Items are stacked vertically in this layout, which fills the container.
        contentLayout = LinearLayout(context).apply {
            ViewUtils2.setLayoutParamsSafely(this, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            orientation = LinearLayout.VERTICAL
        }
        EventBusWrapper.register(this)

        // All page context comes from the view model's extra params. Missing or mistyped entries
        // simply leave the fields null.
        poiDetail = ditoViewModel.getExtraParams()["poi_detail"] as? PoiDetail

        poiBundle = ditoViewModel.getExtraParams()["poi_bundle"] as? PoiBundle

        cardStyle = ditoViewModel.getExtraParams()["card_style"] as? PoiDetailCardStyle

        skinStyle = ditoViewModel.getExtraParams()["skin_style"] as? PoiDetailSkinStyle

        val params = ditoViewModel.getExtraParams()["PoiDetailNewPageParams"] as? NewPageParams

        dataCenter.getScrollInfo().observe(this, scrollObserver)

        // isPoiDetailNg is true only when the params exist and report false for isNewPage, and
        // isNewPageMode only when they report true. Both end up false when the params are absent.
        this.isPoiDetailNg = params?.isNewPage() == false
        isNewPageMode = (params?.isNewPage()) == true

        // Registers this view for every name in subscribedJsEvents. onDestroy unregisters the same
        // list.
        subscribedJsEvents.forEach {eventName ->
            EventCenter.registerJsEventSubscriber(eventName, this)
        }

        multiTurboManager = ditoViewModel.getExtraParams()["multi_turbo_manager"] as? LynxGroupProvider

        dataCenter.getScrollInfo().observe(this, directionObserver)

        dataCenter.getScrollState().observe(this, scrollStateObserver)

        dataCenter.getLiveData(1, "break_point_info").observe(this, breakPointObserver)

        dataCenter.getLiveData(1, "poi_detail_fmp_complete")
            .observe(this, fmpFinishObserver)

        addView(contentLayout)
        // Starts hidden. makeVisible is the shown path that makes it visible.
        visibility = View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        traceEvent(DestroyTrace(this))
        // Clears the cached width so a reused instance recomputes it.
        presetWidth = null
        EventBusWrapper.unregister(this)

        dataCenter.getLiveData(1, "poi_detail_fmp_complete")
            .removeObserver(fmpFinishObserver)

        // Mirrors the registration in sendBind and also clears any ScrollFlushRunnable still
        // queued.
        if (isLazyLoadObserving) {
            isLazyLoadObserving = false
            dataCenter.getLazyLoadEvent().removeObserver(lazyLoadObserver)
            fmpDelayHandler.removeCallbacksAndMessages(null)
        }
        subscribedJsEvents.forEach { eventName ->
            EventCenter.unregisterJsEventSubscriber(eventName, this)
        }
        dataCenter.getLiveData(1, "break_point_info").removeObserver(breakPointObserver)
        breakPointListeners.clear()

        dataCenter.getScrollInfo().removeObserver(directionObserver)

        ditoViewModel.getDataCenter().getScrollInfo().removeObserver(scrollObserver)

        dataCenter.getScrollState().removeObserver(scrollStateObserver)

        // Exposure state is cleared and every held item view is released before the handlers are
        // emptied.
        exposureHelper.itemList.clear()
        exposureHelper.entryMap.clear()
        itemHolders.values.forEach { it.view.release() }
        mainHandler.removeCallbacksAndMessages(null)
        fmpDelayHandler.removeCallbacksAndMessages(null)
    }

    //region 内部方法
    fun sendBind(forceRebind: Boolean) {
        LocalLifeService.getInstance().getPoiTiming()
        // Timing for the bind is started here and ended only at the end of a completed bind.
        PoiTimingImpl.start("bind\u8d27\u67b6")
        val bindStartTime = SystemClock.elapsedRealtime()

        val data = pageData ?: return
        val lastData = lastBoundDataRef?.get()
        // A still-reachable, equal data map is skipped unless forceRebind is set.
        if (lastData != null && lastData == data && !forceRebind) {
            traceEvent(BindSkipTrace(this))
            return
        }
        traceEvent(BindStartTrace(this, forceRebind))
        lastBoundDataRef = WeakReference<Any?>(data)
        // Missing shelfData or module_list yields an empty list through the ShelfDataUtils
        // helpers.
        var moduleList: List<Any?> = ShelfDataUtils.asList(ShelfDataUtils.asMap(data["shelfData"])["module_list"])
        if (moduleList.isEmpty()) {
            traceEvent(EmptyShelfTrace())
            return
        }

        // 首次 bind 且未收到懒加载信号时，按配置的首屏商品数上限裁剪货架数据
        var spuLimitApplied = false
        // Trimming is considered only on the first real bind, and only if no lazy-load signal has
        // arrived yet.
        if (bindCount == 0 && dataCenter.getLazyLoadEvent().value == null) {
            val maxRealized = if (isNewPageMode) perfConfig?.newPageFirstScreenSpuLimit else perfConfig?.firstScreenSpuLimit
            // A null or non-positive limit skips trimming entirely.
            if (maxRealized != null && maxRealized > 0) {
                // Totals the SPU counts of every type in SpuType.orderedValues across all modules.
                // A non-map item contributes counts for a null map.
                val totalSpu = moduleList.fold(0) { acc, item ->
                    val itemMap = item as? Map<String, Any?>
                    acc + SpuType.orderedValues().sumOf { ShelfDataUtils.getSpuCount(itemMap, it) }
                }

                // Example with limit 5: module A has 3 SPUs, so used is 3 and A is kept whole. In
                // module B the first type has 1 (used 4) and the next has 4 (used 8), so that type
                // is cut to 4-(8-5)=1 entry. Every module after B is dropped.
                val trimmedList: List<Any?> = if (totalSpu > maxRealized) {
                    val result = ArrayList<Any?>()
                    var used = 0
                    for (item in moduleList) {
                        // Non-map items never reach the trimmed list.
                        val itemMap = item as? Map<String, Any?> ?: continue
                        var limitType: SpuType? = null
                        var limitTypeCount = 0
                        for (spu in SpuType.orderedValues()) {
                            val spuCount = ShelfDataUtils.getSpuCount(itemMap, spu)
                            used += spuCount
                            // Reaching the limit exactly also stops here. In that case remain
                            // equals the full count of that type.
                            if (used >= maxRealized) {
                                limitType = spu
                                limitTypeCount = spuCount
                                break
                            }
                        }
                        if (limitType == null) {
                            if (used < maxRealized) {
                                result.add(itemMap)
                            }
                            continue
                        }

                        // remain is the part of the crossing type that still fits under the limit.
                        val remain = limitTypeCount - (used - maxRealized)
                        val keep = itemMap.toMutableMap()
                        val ctx = ShelfDataUtils.asMap(itemMap["module_context_vo"]).toMutableMap()
                        // The cut module always loses section_spu_list, whatever type crossed the
                        // limit.
                        ctx.remove("section_spu_list")

                        when (limitType) {
                            SpuType.HIGHLIGHT -> {
                                // For this type the highlight list is truncated, and the
                                // platform-identify, video-same and normal lists are removed.
                                ctx["highlight_spu_list"] = ShelfDataUtils.getHighlightSpuList(itemMap)?.take(remain)
                                ctx.remove("platform_identify_spu_list")
                                ctx.remove("video_same_spu_list")
                                ctx.remove("normal_spu_list")
                            }

                            SpuType.CPS -> {
                                // The video-same list is replaced by the truncated CPS list only
                                // when isCpsVideoSame holds. The platform-identify and normal
                                // lists are always removed.
                                if (ShelfDataUtils.isCpsVideoSame(itemMap)) {
                                    ctx["video_same_spu_list"] = ShelfDataUtils.getCpsSpuList(itemMap)?.take(remain)
                                }
                                ctx.remove("platform_identify_spu_list")
                                ctx.remove("normal_spu_list")
                            }

                            SpuType.PLATFORM_IDENTIFY -> {
                                ctx["platform_identify_spu_list"] = ShelfDataUtils.getPlatformIdentifySpuList(itemMap)?.take(remain)
                                ctx.remove("normal_spu_list")
                                // The video-same list survives here only when isCpsVideoSame
                                // holds.
                                if (!ShelfDataUtils.isCpsVideoSame(itemMap)) {
                                    ctx.remove("video_same_spu_list")
                                }
                            }

                            SpuType.VIDEO_SAME -> {
                                if (!ShelfDataUtils.isCpsVideoSame(itemMap)) {
                                    ctx["video_same_spu_list"] = ShelfDataUtils.getVideoSameSpuList(itemMap)?.take(remain)
                                }
                                ctx.remove("normal_spu_list")
                            }

                            SpuType.NORMAL -> {
                                ctx["normal_spu_list"] = ShelfDataUtils.getNormalSpuList(itemMap)?.take(remain)
                            }

                            // EXTRA leaves the context as it is, apart from the section_spu_list
                            // removal.
                            SpuType.EXTRA -> Unit
                        }
                        keep["module_context_vo"] = ctx
                        result.add(keep)
                        // Stops after the cut module, so no later module is bound.
                        break
                    }
                    result
                } else {
                    moduleList
                }

                // Compared with list equality. Only a trimmed list starts lazy-load observation,
                // which uses the view model's lifecycle owner rather than this view.
                if (trimmedList != moduleList) {
                    traceEvent(ListTrimmedTrace())
                    isLazyLoadObserving = true
                    dataCenter.getLazyLoadEvent().observe(
                        ditoViewModel.getLifecycleOwner(),
                        lazyLoadObserver
                    )
                }
                moduleList = trimmedList
                // Set whenever a positive limit exists, even when nothing had to be trimmed.
                spuLimitApplied = true
            }
        }
        if (!spuLimitApplied) {
            traceEvent(LimitNotAppliedTrace())
            // Any bind that did not apply the limit, including every bind after the first, ends
            // lazy-load observation.
            if (isLazyLoadObserving) {
                isLazyLoadObserving = false
                dataCenter.getLazyLoadEvent().removeObserver(lazyLoadObserver)
                fmpDelayHandler.removeCallbacksAndMessages(null)
            }
        }
        traceEvent(ShelfDataTrace(moduleList))

        // Increments before the loop, so holders are stamped with the new count. previousBindCount
        // keeps the old value for the pruning check.
        val previousBindCount = bindCount++
        contentLayout?.let { ViewUtils2.removeAllViewsSafely(it) }
        moduleList.forEachIndexed { index, moduleData ->
            val moduleMap = moduleData as? Map<String, Any?> ?: return@forEachIndexed
            // The key is "module_" plus the module id as a string. getShelfItem and the exposure
            // keys rely on this format.
            val key = StringBuilderCache.release(StringBuilderCache.get().append("module_").append(ShelfDataUtils.asString(moduleMap["id"])))
            // A reused holder gets the current bindCount, which protects it from pruning below.
            val itemView = itemHolders[key]?.let { holder ->
                holder.bindVersion = bindCount
                traceEvent(ItemReuseTrace())
                holder.view
            } ?: run {
                traceEvent(ItemCreateTrace())
                ShelfItemView(context).also { view ->
                    itemHolders[key] = ItemHolder(view, moduleMap, bindCount)
                }
            }

            // Every view is rebound on each bind, whether it was created or reused.
            itemView.bind(data, moduleMap, index, key, ditoViewModel, this)
            contentLayout?.addView(itemView)

            // The exposure key is the holder key plus "-container", which the pruning step matches
            // by prefix.
            exposureHelper.register(itemView, "${key}-container", exposureCallback)
        }

        // Pruning runs from the second bind on. Holders not stamped in this bind are released,
        // exposure entries whose key begins with the holder key and a dash are removed, and the holder is
        // removed through the iterator so the map isn't modified during iteration.
        if (previousBindCount > 0) {
            itemHolders.iterator().run {
                while (hasNext()) {
                    val entry = next()
                    // For example, with holders module_1 and module_2 stamped 1, a second bind
                    // listing only module_1 stamps it 2. module_2 stays at 1 and is released. The
                    // dash stops module_1 from matching module_12 entries.
                    if (entry.value.bindVersion != bindCount) {
                        entry.value.view.release()
                        val exposureIterator = exposureHelper.entryMap.entries.iterator()
                        while (exposureIterator.hasNext()) {
                            if (exposureIterator.next().value.key.startsWith("${entry.key}-")) {
                                exposureIterator.remove()
                            }
                        }
                        remove()
                    }
                }
            }
        }

        PoiTimingImpl.end("bind\u8d27\u67b6")
        traceEvent(BindCompleteTrace(bindStartTime))
    }

    override fun onReceiveJsEvent(event: Js2NativeEvent) {
        when (event.getEventName()) {
            "bottom_key_action_bar_status_event" -> {
                // Height arrives in dp and is converted to px. Missing params give 0 for both
                // height and status.
                val bottomHeight = event.getParams()?.optInt("height") ?: 0
                val visible = event.getParams()?.optInt("status") ?: 0
                dataCenter.getLiveData(1, "bottom_dito_view_status_changed").value =
                    JSONObject().apply {
                        put(
                            "key_height_bottom_view",
                            DimenUtils.dp2px(context, bottomHeight).toFloat()
                        )
                        put("key_status_bottom_view", visible)
                    }
            }

            "poi_lynx_card_remove" -> {
                // This close signal is posted before the container check, so it fires for any
                // container.
                if ((event.getParams()?.optString("poi_remove_caller") ?: "") == "poi_ugc_nps") {
                    dataCenter.getLiveData(1, "ugc_nps_close").value = JSONObject()
                }

                if ((event.getParams()?.optString("containerID")
                        ?: "") != lynxView?.let { LynxViewUtils.getContainerId(it) }
                ) return

                val animatorDuration = event.getParams()?.optDouble("duration")
                if (animatorDuration != null) {
                    val initHeight = getHeight()
                    val params = this.layoutParams
                    val valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
                    // The duration is in seconds. For example, 0.3 becomes a 300 ms animation.
                    valueAnimator.duration = (animatorDuration * 1000).toLong()
                    valueAnimator.interpolator = AccelerateDecelerateInterpolator()
                    valueAnimator.addUpdateListener { animation ->
                        val percent = animation.animatedValue as Float
                        // Height shrinks linearly with progress. From 300 px at 0.4 progress it
                        // becomes 180, and it never drops below 0.
                        val realValue =
                            ((initHeight - (initHeight * percent)).toInt())
                                .coerceAtLeast(0)
                        params.height = realValue
                        requestLayout()
                    }
                    valueAnimator.start()
                }

                val isUserCLose = event.getParams()?.optBoolean("userClose")
                if (isUserCLose == true) {
                    ShelfCloseHelper.close(null)
                }
            }

            "dito_lynx_dispatch_action" -> {
                val params = event.getParams()
                if ((params?.optString("containerID")
                        ?: "") != lynxView?.let { LynxViewUtils.getContainerId(it) }
                ) return
                val actionType = params?.optString("action_type")
                // Action params are kept only when toMap returns a mutable map. Otherwise they are
                // null.
                val actionParams =
                    params?.optMap("action_params")?.toMap()
                        ?.takeIf { it is MutableMap<*, *> }?.let {
                            it as MutableMap<String, Any>
                        }
                val diteClientParams =
                    params?.optMap("action_dito_params")?.toMap()
                        ?.takeIf { it is MutableMap<*, *> }?.let {
                            it as MutableMap<String, Any>
                        }

                val action =
                    ActionPayload(actionType, actionParams, diteClientParams)

                val callBackEventName =
                    params?.optString("action_callback_event_name")

                // The action center receives a weak reference to this view as action_receiver,
                // plus a callback tied to the requested callback event name.
                ditoViewModel.getActionCenter().dispatch(
                    DitoActionRequest(
                        action,
                        model?.getNodeTag(),
                        model,
                        mutableMapOf<String, Any>(
                            "action_receiver" to WeakReference<IDitoActionHandler>(this)
                        ),
                        ActionCallback2(callBackEventName, this, params)
                    )
                )
            }

            "dito_lynx_subscribe_action" -> {
                if ((event.getParams()?.optString("containerID")
                        ?: "") != lynxView?.let { LynxViewUtils.getContainerId(it) }
                ) return
                val actionType = event.getParams()?.optString("action_type")
                if (actionType == null) {
                    ShelfLogger.error("no actionType param","shelfTurboView")
                    return
                }

                ShelfLogger.info(
                    StringBuilderCache.release(StringBuilderCache.get().append("onJsbSubscribeAction:").append(actionType)),
                    "shelfTurboView"
                )

                // A second subscribe for the same type is logged and ignored.
                if (subscribedActionTypes.contains(actionType)) {
                    ShelfLogger.warn(
                        StringBuilderCache.release(StringBuilderCache.get().append("actionType ").append(actionType).append(", has one subscriber already")),
                        "shelfTurboView"
                    )
                    return
                }

                subscribedActionTypes.add(actionType)
                ditoViewModel.getActionCenter().subscribe(actionType, this)
            }

            "set_scroll_event_frequency" -> {
                val containerId = event.getParams()?.optString("containerID") ?: ""
                // Both an empty container id and a mismatched one cause the event to be ignored.
                if (TextUtils.isEmpty(lynxView?.let { LynxViewUtils.getContainerId(it) })
                    || lynxView?.let { LynxViewUtils.getContainerId(it) } != containerId
                ) return
                // A missing interval stores 0, which getEventFrequency treats as disabled.
                val timeInternal = event.getParams()?.optInt("timeInternal") ?: 0
                val eventNames = event.getParams()?.optArray("eventNames")
                // For example, eventNames ["poi_page_direction","poi_page_scroll_state"] with 200
                // sets both. Without names, only poi_d_event_scroll is set.
                if (eventNames != null && eventNames.size() > 0) {
                    for (i in 0 until eventNames.size()) {
                        val name = eventNames.getString(i)
                        if (!name.isNullOrEmpty()) {
                            eventFrequencies[name] = timeInternal
                        }
                    }
                    return
                }
                eventFrequencies["poi_d_event_scroll"] = timeInternal
            }

            "poi_bottom_bar_service_button_info" -> {
                // Every parameter is copied as its string value into a fresh JSONObject.
                val map = JSONObject().apply {
                    event.getParams()?.let { params ->
                        val keyIterator = params.keyIterator()
                        while (keyIterator.hasNextKey()) {
                            val key = keyIterator.nextKey()
                            put(key, params.optString(key))
                        }
                    }
                }
                dataCenter.getLiveData(1, "poi_bottom_bar_service_button_info").value = map
            }

            "poi_lynx_dispatch_action" -> {
                val actionName = event.getParams()?.optString("action_name")
                // The action name selects which data-center LiveData receives the value, so only
                // names accepted by ActionNameValidator are used.
                if (actionName != null && ActionNameValidator.isValid(actionName)) {
                    val actionValue =
                        event.getParams()?.optMap("action_value")
                            ?.toMap() ?: emptyMap()
                    dataCenter.getLiveData(1, actionName).value = JSONObject(actionValue)
                }
            }

            "dito_lynx_invoke_event" -> {
                val containerId =
                    event.getParams()?.optString("containerID") ?: ""
                if (containerId == lynxView?.let { LynxViewUtils.getContainerId(it) }) {
                    val callBackEventName =
                        event.getParams()?.optString("callback_event_name")
                    // Falls back to the model's node tag when node_tag is absent.
                    val nodeTag = event.getParams()?.optString("node_tag")
                        ?: model?.getNodeTag()
                    val eventName = event.getParams()?.optString("event_name")
                        ?: ""

                    val tree = ditoViewModel.getTreeNodeMap()[nodeTag] as? DitoTreeNode
                    val action = tree?.getNode()?.getActions(eventName)
                    // A missing node or an empty action list reports failure to the callback
                    // event. Otherwise the actions are dispatched and success is reported.
                    if (action.isNullOrEmpty()) {
                        val errorMsg = StringBuilderCache.release(StringBuilderCache.get().append("nodeTag:").append(nodeTag).append(",eventName:").append(eventName).append(",has no actions"))
                        callBackEventName?.let {
                            sendEvent(
                                it,
                                JsonUtils2.toJson(ResultBuilder.failure(errorMsg).toMap())
                            )
                        }
                    } else {
                        ditoViewModel.dispatchActions(action)

                        callBackEventName?.let {
                            sendEvent(
                                it,
                                JsonUtils2.toJson(ResultBuilder.success().toMap())
                            )
                        }

                    }
                }
            }

            "dito_lynx_unsubscribe_action" -> {
                if ((event.getParams()?.optString("containerID")
                        ?: "") != lynxView?.let { LynxViewUtils.getContainerId(it) }
                ) return

                val actionType = event.getParams()?.optString("action_type")
                if (actionType == null) {
                    ShelfLogger.error("no actionType param", "shelfTurboView")
                    return
                }
                // Unsubscribing an unknown type only logs a warning.
                if (!subscribedActionTypes.contains(actionType)) {
                    ShelfLogger.warn(
                        StringBuilderCache.release(StringBuilderCache.get().append("actionType:").append(actionType).append(" no subscriber")),
                        "shelfTurboView"
                    )
                } else {
                    subscribedActionTypes.remove(actionType)
                    ShelfLogger.info(
                        StringBuilderCache.release(StringBuilderCache.get().append("handleLynxUnSubscribeAction:").append(actionType)),
                        "shelfTurboView"
                    )
                    ditoViewModel.getActionCenter().unsubscribe(actionType, this)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBulletBroadCastEvent(event: BulletBroadcastEvent) {
        // Does nothing while no Lynx view is attached.
        lynxView?.let { LynxViewUtils.dispatchBroadcast(it, event.eventName, event.data) }
    }

    override fun sendEvent(eventName: String, data: JSONObject) {
        // Delivers directly only when a view exists and isLynxReady is set. Otherwise the event
        // waits in pendingEvents.
        getMainLynxView()?.takeIf { isLynxReady }?.let { lv ->
            sendLynxEvent(lv, eventName, data)
        } ?: run {
            traceEvent(EventQueuedTrace())
            pendingEvents.add(eventName to data)
        }
    }

    fun flushPendingEvents(lynxView: LynxView) {
        traceEvent(FlushEventsTrace(this))
        // Replays in insertion order to the given view and then empties the queue.
        pendingEvents.forEach { (eventName, data) -> sendLynxEvent(lynxView, eventName, data) }
        pendingEvents.clear()
    }

    fun sendLynxEvent(lynxView: LynxView, eventName: String, data: JSONObject) {
        traceEvent(DispatchEventTrace(eventName))
        val eventThreadHandler = (ditoViewModel.getExtraParams()["eventThreadHandler"] as? Handler)
        val blackList = ditoViewModel.getExtraParams()["eventThreadHandlerBlackList"] as? List<String> ?: emptyList()
        val nodeTag = model?.getNodeTag() ?: ""
        val group = blackList.contains(nodeTag)
        // Sends synchronously on the calling thread when no event handler is supplied or the node
        // tag is blacklisted. The data is wrapped as a one-element JavaOnlyArray. Otherwise a
        // GlobalEventRunnable is posted to that handler.
        if (eventThreadHandler == null || group) {
            val data1 = JavaOnlyArray().apply { pushMap(LynxMapConverter.toJavaOnlyMap(data)) }
            lynxView.sendGlobalEvent(eventName, data1)
        } else {
            eventThreadHandler.post(GlobalEventRunnable(lynxView, eventName, data))
        }
    }

    override fun handleAction(vm: DitoViewModel, request: DitoActionRequest): Boolean {
        // Forwards the action to Lynx as an event named after its type, carrying its params and
        // dito params.
        request.actionType?.let { it ->
            sendEvent(
                it,
                JsonUtils2.toJson(
                    mutableMapOf<String, Any?>().apply {
                        put("action_type", it)
                        put("action_params", request.actionParams)
                        put("action_dito_params", request.ditoParams)
                    }
                )
            )
            ShelfLogger.info(StringBuilderCache.release(StringBuilderCache.get().append("==>onJsbSubscribeAction handleAction callback:").append(it)), "shelfTurboView")
        } ?: ShelfLogger.warn("==>onJsbSubscribeAction handleAction callback no actionType", "shelfTurboView")
        // Always returns false.
        return false
    }

    override fun onSizeChanged(w: Int, h: Int, ow: Int, oh: Int) {
        super.onSizeChanged(w, h, ow, oh)
        // The size-change work is always posted, so it runs after the current layout pass.
        mainHandler.post(SizeChangedRunnable(this))
    }


    private fun buildClientProps(): Map<String, Any?> {
        return mutableMapOf<String, Any?>().apply {
            // Top-level keys come from pageData. Everything added by this method sits under
            // __clientProps.
            pageData?.let { putAll(it) }

            val clientProps = mutableMapOf<String, Any?>()

            // The first-screen distance defaults to -1 when the model has none.
            val ditoParams = mutableMapOf<String, Any?>(
                "dito_node_tag" to getDitoNodeTag(),
                "dito_page_entity_id" to (ditoViewModel.getPageInfo()?.getId() ?: ""),
                "dito_page_id" to (ditoViewModel.getPageInfo()?.getPageId() ?: ""),
                "dito_page_key" to ditoViewModel.getPageKey(),
                "estimated_first_screen_distance_from_screen_top" to (model?.getFirstScreenDistance()
                    ?: -1)
            )
            clientProps["ditoParams"] = ditoParams

            val poiPageParams = mutableMapOf<String, Any?>().apply {
                val sameCity = CityCheckerProvider.getCityChecker().isSameCity(poiBundle?.cityCode)

                put("item_id", poiBundle?.awemeid ?: "")
                put("enter_from", "poi_page")
                put("poi_enter_id", poiBundle?.enterId ?: "")
                put(
                    "poi_enter_method",
                    poiBundle?.enterMethod ?: ""
                )
                put("poi_enter_page", poiBundle?.from ?: "")
                put("author_id", poiBundle?.authorId ?: "")
                put("poi_id", poiBundle?.poiId ?: "")
                put(
                    "poi_backend_type",
                    poiBundle?.backendType ?: ""
                )
                // The same-city check is sent as the string "1" or "0".
                put(
                    "poi_device_samecity",
                    if (sameCity) "1" else "0"
                )
                put("force_theme", "")
                put(
                    "previous_page",
                    poiBundle?.previousPageExtra ?: ""
                )
                put(
                    "city_info",
                    poiBundle?.cityCode ?: ""
                )
                put(
                    "enter_source",
                    poiBundle?.enterSource ?: ""
                )
                put(
                    "ad_creativeid",
                    poiBundle?.adCreativeId ?: ""
                )
                put("ad_groupid", poiBundle?.adGroupId ?: "")
                put("ad_logextra", poiBundle?.adLogExtra ?: "")
                put("poi_name", poiBundle?.poiName ?: "")
                put(
                    "original_collected",
                    poiDetail?.isCollected() ?: false
                )
                put(
                    "service_type_bury",
                    poiBundle?.serviceType ?: ""
                )
                put("preload", false)
                put(
                    "life_extra_info",
                    poiBundle?.lifeExtraInfo ?: "{}"
                )
                put("f_task_token", poiBundle?.fToken ?: "")
                put(
                    "lynx_common_data",
                    poiDetail?.lynxCommonData ?: ""
                )
                // This entry reads getFontScale(), while the font_scale entry in queryItems reads
                // currentFontScale.
                put(
                    "font_scale",
                    CityCheckerProvider.getFontScaleService().getFontScale().toString()
                )
                put(
                    "trace_session_id",
                    ditoViewModel.getTraceParams()["dito_trace_session_id"] ?: ""
                )

                this@PoiShelfTurboContainerView.skinStyle?.let { skinStyle ->
                    val map = skinStyle.getSkinStyleMap(model?.getNodeTag())
                    // The skin style is added only when it yields a non-empty map for this node
                    // tag.
                    if (!map.isNullOrEmpty()) {
                        put(
                            "poi_skin_style",
                            map
                        )
                    }
                }

                put("is_dito_container", true)
                put("use_lepus_bridge", 1)
                put("use_native_module", 1)

                put("is_poi_detail_ng", isPoiDetailNg)
                put(
                    "poi_detail_style",
                    cardStyle.let { if (it != null) JsonMapConverter2.toJsonObject(it.toMap()) else JSONObject() }
                )
                put("ui_efficient_opt", true)
            }
            clientProps["poiPageParams"] = poiPageParams

            val queryItems = mutableMapOf<String, Any?>().apply {
                put(
                    "trace_session_id",
                    ditoViewModel.getTraceParams()["dito_trace_session_id"] ?: ""
                )
                put(
                    "font_scale",
                    CityCheckerProvider.getFontScaleService().currentFontScale.toString()
                )

                // Query parameters from the schema URL are copied last. A schema key such as
                // font_scale therefore overwrites the value put above, and a key with no value
                // becomes "".
                pageData?.let {
                    ShelfDataUtils.getSchema(it)?.let { url ->
                        LynxViewUtils.parseUri(url)?.let { uri ->
                            uri.queryParameterNames.forEach { key ->
                                put(key, uri.getQueryParameter(key).orEmpty())
                            }
                        }
                    }
                }
            }

            clientProps["queryItems"] = queryItems
            clientProps["pageQueryItems"] = ditoViewModel.getPageQueryItems()
            put("__clientProps", clientProps)
        }
    }

    /**
     * Missing or non-positive intervals return 0, which every caller treats as disabled.
     */
    fun getEventFrequency(eventName: String): Int = eventFrequencies[eventName]?.takeIf { it > 0 } ?: 0
    //endregion
}
