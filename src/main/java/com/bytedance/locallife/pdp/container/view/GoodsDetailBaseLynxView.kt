/*
 * Hosts one goods-detail node of a dito tree as a view rendered through an IPoiLynxKitDelegate,
 * and passes lifecycle, scroll, layout-width, dialog-position and event-bus signals into that
 * delegate as named events. onCreate builds the delegate through resetData and wires the
 * pre-request and refresh observers. onBindData then decides whether the bound data changed,
 * whether the delegate is being reused from a default-view placeholder, and which priority loader
 * and cube listener drive the load. The cube listeners, onResume, onPause and
 * onLynxViewHeightChanged share the flags cubeLoaded, resumed, pendingShowOnReuse, showSent and
 * stayStartTime to decide when show, precise-show and hide events go out with stay durations.
 * Pre-request data that arrives before the first screen is held in pendingPreRequest and applied
 * from onFirstScreen.
 */
package com.bytedance.locallife.pdp.container.view

import X.ActionNameValidator
import X.DebugLog
import X.DensityUtils
import X.DimenUtils
import X.DitoLynxSettings
import X.EventBusHelper
import X.EventLogger
import X.GoodsDetailShowEvent
import X.HostServiceHub
import X.JsonUtils
import X.LoadState
import X.NodeInserter
import X.PageConfigUtils
import X.ScreenInfo
import X.ScrollInfo
import X.ScrollParamsBuilder
import X.TempoFactory
import X.TempoJsonHelper
import X.UrlQueryUtils
import X.ViewStateUtils
import X.isCreateFromDefaultView

import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.bytedance.dux.window.DuxWindowAdaptManager
import com.bytedance.locallife.cube.api.config.CubeContext
import com.bytedance.locallife.cube.api.i.IPoiLynxKitDelegate
import com.bytedance.locallife.dito.common.lynx.AbsDitoBaseLynxView
import com.bytedance.locallife.dito.common.lynx.DitoCubeListener
import com.bytedance.locallife.dito.data.DitoTreeNode
import com.bytedance.locallife.pdp.container.GoodsDetailPage
import com.bytedance.locallife.pdp.container.GoodsDetailToolsUtils
import com.bytedance.locallife.pdp.container.LynxRenderStateManager
import com.bytedance.locallife.pdp.container.applyMobileAdapterScale
import com.bytedance.locallife.pdp.container.api.BreakPointProvider
import com.bytedance.locallife.pdp.container.api.DetailPayFooterRecoverProvider
import com.bytedance.locallife.pdp.container.api.PreBizApiRequestProvider
import com.bytedance.locallife.pdp.container.api.PreloadManagerProvider
import com.bytedance.locallife.pdp.container.api.TrackManagerProvider
import com.bytedance.locallife.pdp.img.GoodsDetailImagePreloader
import com.bytedance.locallife.pdp.net.dynamic.DynamicResult
import com.bytedance.locallife.pdp.net.dynamic.PreRequestData
import com.bytedance.locallife.pdp.settings.PoiTradeSetting
import com.bytedance.locallife.pdp.utils.GoodsEventUtils
import com.bytedance.locallife.pdp.utils.GoodsLoaderUtils
import com.bytedance.locallife.pdp.utils.GoodsSchemaUtils
import com.bytedance.locallife.pdp.view.GoodLynxDitoModel
import com.bytedance.locallife.pdp.view.ILynxViewPriorityLoader
import com.bytedance.memoryx.StringBuilderCache
import com.zenlafen.tasm.behavior.ui.LynxBaseUI
import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver
import com.ss.android.ugc.aweme.compat.nullable.Observer

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.Objects

import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

import kotlin.math.roundToInt

/**
 * page supplies the delegate factory, both priority loaders, the trace session id and the event
 * center. renderStateManager receives success and error reports from both cube listeners.
 * breakPointProvider supplies the width used in onGlobalProps, and this view is registered as its
 * listener from onCreate until onDestroy.
 */
open class GoodsDetailBaseLynxView @JvmOverloads constructor(
    context: Context,
    val page: GoodsDetailPage,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val preloadManagerProvider: PreloadManagerProvider,
    private val preBizApiRequestProvider: PreBizApiRequestProvider,
    val trackManagerProvider: TrackManagerProvider,
    val recoverProvider: DetailPayFooterRecoverProvider,
    private val renderStateManager: LynxRenderStateManager,
    private val breakPointProvider: BreakPointProvider,
) : AbsDitoBaseLynxView<GoodLynxDitoModel>(context, attrs, defStyleAttr),
    TargetView,
    BreakPointProvider.BreakPointChangeListener,
    ByteXGenericLifecycleObserver {

    /**
     * Set on each bind to true only when the delegate was already past LoadState.INIT and is not a
     * default-view reuse; it gates the one-time render-success report in onPageUpdate.
     */
    private var preloaded = false
    /**
     * Cleared by resetData and set by onFirstScreen; it decides whether pre-request data is
     * applied at once or parked in pendingPreRequest.
     */
    private var pageLoaded = false
    /**
     * Holds only the latest matching pre-request result that arrived before the first screen; a
     * newer result replaces an older one.
     */
    private var pendingPreRequest: PreRequestData? = null

    /**
     * Raw data of the last full bind, compared with the next bind's raw data when the
     * deserialization optimization is off.
     */
    var tempRawData: String? = null

    /**
     * Parsed data of the last full bind, compared with Objects.equals when the deserialization
     * optimization is on.
     */
    var lastData: Any? = null

    /**
     * Loader for models not created from the default view; refreshed from page in resetData.
     */
    private var priorityLoader: ILynxViewPriorityLoader? = null

    /**
     * Loader for models created from the default view; refreshed from page in resetData.
     */
    private var defaultViewPriorityLoader: ILynxViewPriorityLoader? = null

    /**
     * Records whether the previous bind used a default-view model; onBindData compares it with the
     * current model to detect reuse.
     */
    private var createdFromDefaultView: Boolean = false

    /**
     * Trace session id seen at the last full bind; it stays null until the first full bind, so the
     * first bind is never treated as a new page.
     */
    private var lastTraceSessionId: String? = null

    /**
     * Uptime of the last forwarded dialog_top_event, used for the 100 ms throttle in onBindData.
     */
    private var lastSwipeTime = 0L
    /**
     * Set by the first onLoadSuccess of either cube listener and never cleared in this class, so
     * later resumes send show directly.
     */
    private var cubeLoaded = false
    /**
     * Makes the preloaded render-success report in onPageUpdate happen at most once per view.
     */
    private var showSent = false
    /**
     * Makes the precise-show event fire at most once per view.
     */
    private var preciseShowSent = false
    /**
     * Cleared at the start of onPause and set at the end of onResume; onLoadSuccess and
     * onPageUpdate only send show while it is true.
     */
    private var resumed = false
    var viewReuseFromDefaultView = false
    var delegateReuseFromDefaultView = false
    private var pageShowObserved = false
    /**
     * Wall-clock start of the current stay. It is restarted whenever show is sent or hide is
     * reported, and the difference becomes stayDurationTime.
     */
    private var stayStartTime = 0L
    /**
     * Replaced by each resetData; all event forwarding silently does nothing while it is null.
     */
    var delegate: IPoiLynxKitDelegate? = null

    override fun lynxKitDelegate(): IPoiLynxKitDelegate? {
        return delegate
    }

    override val containerID: String?
        get() = delegate?.containerID

    override fun getRealView(): View? {
        return delegate?.realView()
    }

    /**
     * Same value as viewTag; it is written into hide-event payloads.
     */
    private val nodeTag: String?
        get() = model?.treeNode()?.tag()

    final override fun makeVisible() {
        visibility = View.VISIBLE
        val message = { "[$viewTag]makeVisible" }
        HostServiceHub.logConfig().isDebugEnabled()
    }

    final override fun makeInvisible() {
        visibility = View.INVISIBLE
        val message = { "[$viewTag]makeInvisible" }
        HostServiceHub.logConfig().isDebugEnabled()
    }

    /**
     * After the base handling, notifies the delegate with an empty payload.
     */
    final override fun onViewShow() {
        super.onViewShow()
        delegate?.sendEvent("poi_d_event_component_complete_show", JSONObject())
    }

    override val viewTag: String? get() = model?.treeNode()?.tag()

    /**
     * Returns true only when the delegate exists and its real view has both width and height above
     * zero; a 0×100 view or a missing delegate gives false.
     */
    final override fun isSizeValid(): Boolean {
        val realView = delegate?.realView()
        if (realView != null) {
            val message = { "[$viewTag]isSizeInvalid:width:${realView.width},height:${realView.height}" }
            HostServiceHub.logConfig().isDebugEnabled()
            if (realView.width > 0 && realView.height > 0) {
                return true
            }
        }
        return false
    }

    /**
     * Releases the current delegate before creating a new one from the page. The config callback
     * applies template-driven scroll params and registers the lynx config. All reuse flags are
     * cleared, so a bind that follows cannot take the default-view reuse paths.
     */
    open fun resetData() {
        TempoFactory.release(delegate)
        pageLoaded = false

        delegate = page.createLynxKitDelegate(AbsDitoBaseLynxView.createKitParams(this)) { config ->
            ScrollParamsBuilder.applyTemplateData(this, config.templateData())
            HostServiceHub.lynxService().register(config.lynxConfig())
        }
        priorityLoader = page.priorityLoader()
        defaultViewPriorityLoader = page.defaultViewPriorityLoader()
        createdFromDefaultView = false
        viewReuseFromDefaultView = false
        delegateReuseFromDefaultView = false
        ViewStateUtils.reset(this)
    }

    /**
     * Returns the node's index in its parent only when the parent tag is "body"; any other parent,
     * or a missing model or tree node, gives -1.
     */
    override fun getIndexInBody(): Int {
        return if ("body" == model?.treeNode()?.let { DitoTreeNode.parentTag(it) }) {
            model?.treeNode()?.indexInParent() ?: -1
        } else {
            -1
        }
    }

    /**
     * Removes the scroll and dialog observers that onBindData adds, so each bind/unbind cycle
     * leaves no extra observers behind.
     */
    final override fun onUnBindData() {
        super.onUnBindData()
        StringBuilderCache.release(
            StringBuilderCache.get().append("onUnBindData: ").append(model?.nodeKey())
                .append(": createFromDefaultView = ").append(model?.isCreateFromDefaultView),
        )
        dataCenter.scrollLiveData().removeObserver(scrollObserver)
        dataCenter.eventLiveData(1, "dialog_top_event").removeObservers(this)
    }

    /**
     * Every caller resets stayStartTime just before this call, so hide durations are measured from
     * the moment show is sent.
     */
    fun sendLynxViewShow() {
        StringBuilderCache.release(
            StringBuilderCache.get().append("sendLynxViewShow: ").append(model?.nodeKey())
                .append(" : hasPreload = ").append(preloaded).append(", createFromDefaultView = ")
                .append(model?.isCreateFromDefaultView).append(", isViewReuseFromDefaultView = ")
                .append(viewReuseFromDefaultView).append("isDelegateReuseFromDefaultView = ")
                .append(delegateReuseFromDefaultView),
        )
        delegate?.sendEvent("poi_d_event_component_show", JSONObject())
    }

    /**
     * resetData runs first so a delegate exists before any observer can forward to it.
     */
    override fun onCreate() {
        super.onCreate()
        resetData()
        breakPointProvider.addBreakPointChangeListener(this)

        EventBusHelper.register(this)

        // The pre-request observer is only attached for nodes whose url counts as a pre-request
        // url, and only while the hosting fragment is not finishing.
        if (preBizApiRequestProvider.isPreRequestUrl(model?.node()?.params()?.get("url"))) {
            // Captured once at creation; matching later uses this url even if a later bind changes
            // the model.
            val dynamicUrl =
                model?.node()?.params()?.get("url")
            if (!GoodsLoaderUtils.isPageFinishing(page.fragment)) {
                preBizApiRequestProvider.preRequestLiveData().observe(
                    this,
                    object : androidx.lifecycle.Observer<DynamicResult> {

                        // Each product id in the result is compared with the id parsed from the
                        // captured url. A match is applied now when the first screen has already
                        // rendered, or is stored for onFirstScreen otherwise.
                        override fun onChanged(result: DynamicResult) {
                            for (pid in result.dataMap.keys) {
                                // The finishing check is repeated for every key, so entries are
                                // skipped once the page starts finishing mid-loop.
                                if (GoodsLoaderUtils.isPageFinishing(page.fragment)) {
                                    continue
                                }
                                if (pid == GoodsSchemaUtils.parseProductId(dynamicUrl)) {
                                    result.dataMap[pid]?.let {
                                        HostServiceHub.logger()?.i(
                                            "GoodsDetailLynxView",
                                            "preRequestLiveData: ${Thread.currentThread()} - ${model?.nodeKey()}",
                                        )
                                        if (pageLoaded) {
                                            page.priorityLoader()
                                                ?.applyPreRequestData(
                                                    ditoViewModel,
                                                    delegate,
                                                    model,
                                                    it,
                                                )
                                            pendingPreRequest = null
                                        } else {
                                            pendingPreRequest = it
                                        }
                                    }
                                }
                            }
                        }
                    },
                )
            }
        }
        // The url check runs at event time against the current model, so only nodes bound to a
        // pre-request url are told about the refresh.
        dataCenter.eventLiveData(
            1,
            "refreshGoodsDetail",
        ).observe(
            this,
            androidx.lifecycle.Observer<Any?> {
                if (preBizApiRequestProvider.isPreRequestUrl(model?.node()?.params()?.get("url"))) {
                    delegate?.sendEvent("goods_detail_page_will_refresh", JSONObject())
                }
            },
        )
    }

    /**
     * Undoes onCreate: removes the break-point listener, disposes tracked subscriptions, destroys
     * the delegate and unregisters from the event bus.
     */
    override fun onDestroy() {
        super.onDestroy()
        StringBuilderCache.release(
            StringBuilderCache.get().append("onDestroy: ").append(model?.nodeKey())
                .append(": createFromDefaultView = ").append(model?.isCreateFromDefaultView),
        )
        breakPointProvider.removeBreakPointChangeListener(this)

        for (disposable in disposables) {
            disposable.dispose()
        }
        delegate?.destroy()
        compositeDisposable.clear()

        EventBusHelper.unregister(this)
    }

    /**
     * Models created from the default view only log here; only normal models report hide events.
     */
    final override fun onPause() {
        super.onPause()
        resumed = false
        if (model?.isCreateFromDefaultView == true) {
            StringBuilderCache.release(
                StringBuilderCache.get().append("onPause: ").append(model?.nodeKey())
                    .append(": create from default view"),
            )
        } else {
            StringBuilderCache.release(
                StringBuilderCache.get().append("onPause: ").append(model?.nodeKey()).append(": normal"),
            )
            val time = System.currentTimeMillis() - stayStartTime
            // For nodes rooted at "body", hide needs a stay over 150 ms and a height over 20. For
            // example, 400 ms at 300 px sends a "click" hide, and a view whose height was never
            // reported keeps Int.MIN_VALUE and never qualifies.
            if (time > 150 && currentHeight > 20) {
                if (model?.treeNode()?.let { DitoTreeNode.rootTag(it) } == "body") {
                    stayStartTime = System.currentTimeMillis()
                    val data = JSONObject()
                    data.put("stayDurationTime", time)
                    data.put("currentHeight", currentHeight)
                    data.put("component", measuredHeight)
                    data.put("actionType", "click")
                    data.put("nodeTag", this.nodeTag)
                    delegate?.sendEvent("poi_d_event_component_hide", data)
                }
            }
            // Nodes not rooted at "body" report hide on every pause, whatever the duration or
            // height, and the payload has no currentHeight or actionType.
            if (model?.treeNode()?.let { DitoTreeNode.rootTag(it) } != "body") {
                stayStartTime = System.currentTimeMillis()
                val data = JSONObject()
                data.put("stayDurationTime", time)
                data.put("component", measuredHeight)
                data.put("nodeTag", this.nodeTag)
                delegate?.sendEvent("poi_d_event_component_hide", data)
            }
        }
    }

    /**
     * On a default-view reuse, show is attempted only once, by consuming pendingShowOnReuse.
     * Clearing that flag here also stops onPageUpdate from sending show for the same reuse.
     */
    override fun onResume() {
        super.onResume()
        if (delegateReuseFromDefaultView) {
            StringBuilderCache.release(
                StringBuilderCache.get().append("onResume: ").append(model?.nodeKey())
                    .append(": reuse from default view"),
            )
            if (pendingShowOnReuse) {
                StringBuilderCache.release(
                    StringBuilderCache.get().append("onResume: ").append(model?.nodeKey())
                        .append(": try sendLynxViewShow when reuse "),
                )
                pendingShowOnReuse = false
                if (cubeLoaded) {
                    stayStartTime = System.currentTimeMillis()
                    sendLynxViewShow()
                } else {
                    // When the cube has not loaded yet, show is still sent if the url was
                    // preloaded and at least part of the view is on screen, as reported by
                    // getGlobalVisibleRect.
                    if (preloadManagerProvider.isPreloaded(model?.node()?.params()?.get("url")) && getGlobalVisibleRect(visibleRect)
                    ) {
                        stayStartTime = System.currentTimeMillis()
                        sendLynxViewShow()
                    }
                }
            }
        } else {
            // Default-view models never send show from onResume.
            if (model?.isCreateFromDefaultView == true) {
                StringBuilderCache.release(
                    StringBuilderCache.get().append("onResume: ").append(model?.nodeKey())
                        .append(": create from default view"),
                )
            } else {
                StringBuilderCache.release(
                    StringBuilderCache.get().append("onResume: ").append(model?.nodeKey()).append(": normal"),
                )
                if (cubeLoaded) {
                    stayStartTime = System.currentTimeMillis()
                    sendLynxViewShow()
                } else {
                    if (preloadManagerProvider.isPreloaded(model?.node()?.params()?.get("url")) && getGlobalVisibleRect(visibleRect)
                    ) {
                        stayStartTime = System.currentTimeMillis()
                        sendLynxViewShow()
                    }
                }
            }
        }
        // Set after the checks above; from then on, a cube load that finishes later sends show
        // from onLoadSuccess.
        resumed = true
    }

    override fun onBindData() {
        super.onBindData()
        StringBuilderCache.release(
            StringBuilderCache.get().append("onBindData: ").append(model?.node()?.params()?.get("url"))
                .append(", isCreateFromDefaultView = ").append(model?.isCreateFromDefaultView),
        )

        // Reuse means the previous bind was a default-view model and this one is not. For example,
        // previous true and current false gives reuse, while previous true and current true does
        // not.
        viewReuseFromDefaultView = createdFromDefaultView && model?.isCreateFromDefaultView != true
        delegateReuseFromDefaultView = viewReuseFromDefaultView
        if (delegateReuseFromDefaultView) {
            onDefaultViewReuse()
        }

        // Registered on every bind and removed in onUnBindData.
        dataCenter.scrollLiveData().observe(this, scrollObserver)
        dataCenter.eventLiveData(1, "dialog_top_event").observe(
            this,
            androidx.lifecycle.Observer<Any?> {
                // Positions are forwarded at most once per 100 ms, except that a payload with
                // current_distance_to_top equal to 0 always passes. For example, events at 1000,
                // 1040 and 1120 ms uptime forward the first and third.
                val data = it as JSONObject
                // 弹窗位置变化事件，100ms 节流
                if (data.optInt("current_distance_to_top") == 0 ||
                    SystemClock.uptimeMillis() - lastSwipeTime >= 100L
                ) {
                    lastSwipeTime = SystemClock.uptimeMillis()
                    delegate?.sendEvent("od_goods_detail_modal_view_swipe", data)
                }
            },
        )

        // A new page requires both ids to pass ActionNameValidator.isValid and to differ; an
        // invalid or missing id on either side counts as the same page.
        val newTraceSessionId = page.traceSessionId
        val isNewPage = (
            ActionNameValidator.isValid(lastTraceSessionId) &&
                ActionNameValidator.isValid(newTraceSessionId) &&
                lastTraceSessionId != newTraceSessionId
            )
        // On the same page, data equal to the last full bind ends the bind early. Only
        // createdFromDefaultView is updated, and observers stay registered.
        if (!isNewPage) {
            val start = System.currentTimeMillis()
            // The comparison method follows the lazily read deserialization setting, so only one
            // of lastData and tempRawData is ever kept current.
            val isSameData = if (ditoLynxDataDeserializationOptimizeOpen) {
                Objects.equals(lastData, model?.data())
            } else {
                tempRawData == model?.rawData()
            }

            DebugLog.log(
                "isSameData cost:${System.currentTimeMillis() - start},isSameData:$isSameData,lastData:$lastData,${lastData?.javaClass?.toString()}",
                "GoodsDetailLynxView",
            )

            if (isSameData) {
                createdFromDefaultView = model?.isCreateFromDefaultView ?: false
                return
            }
        }

        // hasSubStick also ends the bind early, without storing the new data or trace session id.
        if (hasSubStick) {
            createdFromDefaultView = model?.isCreateFromDefaultView ?: false
            return
        }

        // On a new page, whitelisted node tags keep their delegate and receive the schema plus
        // fresh params through updateData. Other tags get a new delegate through resetData, which
        // also cancels any reuse detected above.
        if (isNewPage) {
            val nodeTag = model?.treeNode()?.tag() ?: ""
            val whiteList = PoiTradeSetting.config?.nodeTagWhiteList() ?: PoiTradeSetting.defaultWhiteList
            if (whiteList.contains(nodeTag)) {
                val newUrl = getNewUrl()
                val schema = newUrl?.let { TempoJsonHelper.parseSchema(it) }
                delegate?.updateData(
                    schema,
                    mutableMapOf<String, Any?>(
                        "trace_session_id" to (ditoViewModel.extraParams()["dito_trace_session_id"] ?: ""),
                        "pageQueryItems" to ditoViewModel.pageQueryItems(),
                    ).apply {
                        // imageSimpleCache is always 1. preloadImgToMem is set to 1 when the page
                        // config asks for preloading or the image preloader accepts the trace
                        // session id, and is left out otherwise. Scroll params are merged last and
                        // win on key clashes.
                        this["imageSimpleCache"] = 1
                        if (PageConfigUtils.pageConfig(ditoViewModel.pageData())?.shouldPreloadImage() == true) {
                            this["preloadImgToMem"] = 1
                        } else {
                            if (GoodsDetailImagePreloader.shouldPreloadToMemory(
                                    ditoViewModel.extraParams()["dito_trace_session_id"] as String?
                                        ?: "",
                                )
                            ) {
                                this["preloadImgToMem"] = 1
                            }
                        }
                        this.putAll(ScrollParamsBuilder.buildParams(this@GoodsDetailBaseLynxView))
                    },
                )
            } else {
                resetData()
            }
        }
        // A reused delegate that has not reached SUCCESS is reported as a failed reuse and
        // replaced; resetData clears the reuse flags, so the rest of this bind loads like a normal
        // bind.
        if (viewReuseFromDefaultView) {
            if (delegate?.status() != LoadState.SUCCESS) {
                HostServiceHub.logger()?.i(
                    "GoodsDetailLynxView",
                    "onBindData: ${model?.nodeKey()}, delegateStatus = ${delegate?.status()}, status error reset",
                )
                reportDefaultView(
                    ditoViewModel?.let { NodeInserter.bizCode(it) },
                    model?.nodeKey(),
                    model?.node()
                        ?.params()?.get("url"),
                    "delegate_status_error",
                    false,
                )
                resetData()
            }
        }

        // Armed on reuse and consumed by whichever of onResume or onPageUpdate sends show first.
        pendingShowOnReuse = delegateReuseFromDefaultView

        // Stored only after a full bind, so the early returns above leave the previous values for
        // the next comparison.
        lastTraceSessionId = page.traceSessionId
        if (ditoLynxDataDeserializationOptimizeOpen) {
            lastData = model?.data()
        } else {
            tempRawData = model?.rawData()
        }
        StringBuilderCache.release(
            StringBuilderCache.get().append("onBindData: ").append(model?.nodeKey())
                .append(", isDelegateReuseFromDefaultView = ").append(delegateReuseFromDefaultView),
        )
        // Defaults to 0 when the node has no priority param.
        val priority =
            model?.node()?.params()?.get("priority")?.toInt() ?: 0

        // For example, a delegate in INIT gives false, a delegate already loading or loaded gives
        // true, and any default-view reuse gives false.
        preloaded = !(
            delegate?.status() == LoadState.INIT || delegateReuseFromDefaultView
            )
        // Default-view models load through defaultViewCubeListener and their own loader. Normal
        // models drop that listener, attach cubeListener, and tell the loader whether this is a
        // reuse.
        if (model?.isCreateFromDefaultView == true) {
            delegate?.addCubeListener(defaultViewCubeListener)
            defaultViewPriorityLoader?.loadWithPriority(priority, delegate, this, model, ditoViewModel)
        } else {
            delegate?.removeCubeListener(defaultViewCubeListener)
            delegate?.addCubeListener(cubeListener)
            priorityLoader?.loadWithPriority(
                priority,
                delegate,
                this,
                model,
                ditoViewModel,
                isReuse = delegateReuseFromDefaultView,
            )
            // A reuse that reached this point is reported as successful, with result "1" and no
            // error message.
            if (delegateReuseFromDefaultView) {
                reportDefaultView(
                    ditoViewModel?.let { NodeInserter.bizCode(it) },
                    model?.nodeKey(),
                    model?.node()
                        ?.params()?.get("url"),
                    null,
                    true,
                )
            }
        }
        // Observed once per view with page as the owner, so rebinds do not add further observers;
        // only non-null emissions send the show event.
        if (!pageShowObserved) {
            pageShowObserved = true
            page.eventCenter().showEvent.observe(
                page,
                androidx.lifecycle.Observer<Any?> {
                    if (it != null) {
                        delegate?.let { d -> GoodsEventUtils.sendShowEvent(d, this, JSONObject()) }
                    }
                },
            )
        }
        // Stored for the next bind's reuse test.
        createdFromDefaultView = model?.isCreateFromDefaultView ?: false
    }

    /**
     * Appends trace_session_id to the node url, using an empty string when the extra params lack
     * dito_trace_session_id.
     */
    private fun getNewUrl(): String? {
        val uri = model?.node()?.params()?.get("url")
        val map = mapOf(
            "trace_session_id" to
                (ditoViewModel.extraParams()["dito_trace_session_id"] ?: ""),
        )
        return UrlQueryUtils.appendQueryParams(uri, map)
    }

    // 上报兜底视图的使用情况
    private fun reportDefaultView(
        bizCode: String?,
        nodeTag: String?,
        url: String?,
        errMsg: String?,
        success: Boolean
    ) {
        // bundle and channel come from the url's query; any parse failure is swallowed by
        // runCatching and leaves both null.
        var bundle: String? = null
        var channel: String? = null
        if (!url.isNullOrEmpty()) {
            runCatching {
                val uri = Uri.parse(url)
                bundle = uri.getQueryParameter("bundle")
                channel = uri.getQueryParameter("channel")
            }
        }
        // result is "1" for success and "0" otherwise; the remaining keys may carry null values.
        EventLogger.report("goods_detail_default_view_use_monitor", linkedMapOf<String, String?>("result" to if (success) "1" else "0").apply {
            this["node_tag"] = nodeTag
            this["bundle"] = bundle
            this["channel"] = channel
            this["err_msg"] = errMsg
            this["biz_code"] = bizCode
        })
    }

    /**
     * Subclass hook, called from onBindData as soon as reuse is detected and before observers are
     * added or data is compared.
     */
    open fun onDefaultViewReuse() {
        return
    }

    /**
     * This and the next three members pass straight to the delegate; the lookups return null when
     * there is no delegate.
     */
    final override fun findLynxUIByName(id: String): LynxBaseUI? {
        return delegate?.findUIByName(id)
    }

    final override fun findViewByName(id: String): View? {
        return delegate?.findViewByName(id)
    }

    final override fun selectNode(id: String) {
        delegate?.selectNode(id)
    }

    final override fun clearNode(id: String) {
        delegate?.clearNode(id)
    }

    /**
     * Receives events through the bus registration made in onCreate and forwards the trace session
     * id to the delegate.
     */
    @Subscribe
    fun onGoodsDetailOnShowMobEvent(event: GoodsDetailShowEvent) {
        try {
            val data = JSONObject()
            data.put("trace_session_id", event.traceSessionId)
            delegate?.sendEvent("gd_project_detail_show_occasion", data)
        } catch (e: Throwable) {
        }
    }

    /**
     * Non-positive specs are ignored. The spec is converted from px to dp and expressed as a
     * percent of the window width; for example, 600 dp against an 800-wide window gives 75.
     */
    final override fun onLayoutWidthSpecChanged(widthSpec: Int) {
        if (widthSpec > 0) {
            val horizontalInset = DensityUtils.pxToDp(widthSpec).toDouble()
            val padAndFoldPercent =
                (horizontalInset / DuxWindowAdaptManager.windowSize(null).width * 100).roundToInt()
            delegate?.updateData(
                null,
                mapOf(
                    "screenWidth" to DensityUtils.pxToDp(widthSpec),
                    "contentWidth" to DensityUtils.pxToDp(widthSpec),
                    "cubeScreenWidth" to DensityUtils.pxToDp(widthSpec),
                    "padAndFoldPercent" to padAndFoldPercent,
                ),
            )
        }
    }

    /**
     * Cleared in onDestroy.
     */
    val compositeDisposable = CompositeDisposable()
    /**
     * Reused buffer for the visibility checks in onResume.
     */
    private val visibleRect = Rect()

    final override fun onLynxViewHeightChanged(newHeight: Int) {
        super.onLynxViewHeightChanged(newHeight)
        if (model?.isCreateFromDefaultView == true) {
            StringBuilderCache.release(
                StringBuilderCache.get().append("onViewShow: ").append(model?.nodeKey())
                    .append(": create from default view"),
            )
        } else {
            StringBuilderCache.release(
                StringBuilderCache.get().append("onViewShow: ").append(model?.nodeKey()).append(": normal"),
            )
            // Precise show needs the new height to exceed one third of the screen height, plus a
            // measured height over 50. For example, with a 2400 screen, 801 sends it (2403 > 2400)
            // and 800 does not.
            if (!preciseShowSent && newHeight * 3 > ScreenInfo.screenHeight() && measuredHeight > 50) {
                delegate?.sendEvent("poi_d_event_component_precise_show", JSONObject())
                preciseShowSent = true
            }

            val time = System.currentTimeMillis() - stayStartTime
            // A scroll hide fires when the height shrinks to 10 or less after more than 150 ms;
            // for example, 300 → 5 after 400 ms sends it.
            if (currentHeight > newHeight && newHeight <= 10 && time > 150) {
                stayStartTime = System.currentTimeMillis()
                val data = JSONObject()
                data.put("stayDurationTime", time)
                data.put("nodeTag", this.nodeTag)
                data.put("actionType", "scroll")
                delegate?.sendEvent("poi_d_event_component_hide", data)
            }
        }
        // Updated for every model, including default-view ones, so the next comparison and onPause
        // see the latest height.
        currentHeight = newHeight
    }

    /**
     * Converts the scroll offset from px to dp and forwards it; nothing is sent while there is no
     * delegate.
     */
    private val scrollObserver = Observer<ScrollInfo> { t ->
        delegate?.let {
            val event = JSONObject().apply {
                put(
                    "contentOffset",
                    DimenUtils.pxToDp(context, t.scrollOffset()),
                )
            }
            it.sendEvent("poi_d_event_scroll", event)
        }
    }

    /**
     * Listener for normal models; it drives render reporting and the show event.
     */
    private val cubeListener = object : DitoCubeListener(this@GoodsDetailBaseLynxView) {

        // On the first load, show is sent only if the view is already resumed. Otherwise onResume
        // sends it later, because cubeLoaded is now true.
        override fun onLoadSuccess(cubeContext: CubeContext) {
            super.onLoadSuccess(cubeContext)
            renderStateManager.reportRenderSuccess(false, false, this@GoodsDetailBaseLynxView)
            if (!cubeLoaded) {
                cubeLoaded = true
                if (resumed) {
                    stayStartTime = System.currentTimeMillis()
                    sendLynxViewShow()
                }
            }
        }

        // On reuse, show waits for the first page update that finds the view resumed with a show
        // still pending. Without reuse, a preloaded delegate reports render success once, with the
        // preload flag set.
        override fun onPageUpdate(cubeContext: CubeContext) {
            super.onPageUpdate(cubeContext)
            if (delegateReuseFromDefaultView) {
                if (resumed && pendingShowOnReuse) {
                    StringBuilderCache.release(
                        StringBuilderCache.get().append("onPageUpdate: ")
                            .append(this@GoodsDetailBaseLynxView.model?.nodeKey())
                            .append(": sendLynxViewShow when reuse "),
                    )
                    pendingShowOnReuse = false
                    stayStartTime = System.currentTimeMillis()
                    sendLynxViewShow()
                }
            } else {
                if (preloaded && !showSent) {
                    showSent = true
                    renderStateManager.reportRenderSuccess(true, false, this@GoodsDetailBaseLynxView)
                }
            }
        }

        // Marks the first screen and applies any pre-request data parked before it, through the
        // page's current priority loader.
        override fun onFirstScreen(cubeContext: CubeContext) {
            super.onFirstScreen(cubeContext)
            pageLoaded = true
            pendingPreRequest?.let {
                page.priorityLoader()?.applyPreRequestData(
                    this@GoodsDetailBaseLynxView.ditoViewModel,
                    this@GoodsDetailBaseLynxView.delegate,
                    this@GoodsDetailBaseLynxView.model,
                    it,
                )
                pendingPreRequest = null
            }
        }

        // A positive break-point width overrides all three width props and the percent, computed
        // as in onLayoutWidthSpecChanged. The mobile scale is applied after the overrides and
        // before the base handling.
        override fun onGlobalProps(params: MutableMap<String, Any>) {
            val breakPoint = breakPointProvider.breakPointWidth()
            if (breakPoint > 0) {
                params["screenWidth"] = DensityUtils.pxToDp(breakPoint)
                params["contentWidth"] = DensityUtils.pxToDp(breakPoint)
                params["cubeScreenWidth"] = DensityUtils.pxToDp(breakPoint)
                val padAndFoldPercent =
                    (DensityUtils.pxToDp(breakPoint).toDouble() / DuxWindowAdaptManager.windowSize(null).width * 100).roundToInt()
                params["padAndFoldPercent"] = padAndFoldPercent
            }
            applyMobileAdapterScale(params)
            super.onGlobalProps(params)
        }

        override fun onLoadFailed(
            cubeContext: CubeContext,
            nodeKey: String,
            throwable: Throwable,
        ) {
            // Reports the error as non-default and marks the view as failed to load.
            super.onLoadFailed(cubeContext, nodeKey, throwable)
            renderStateManager.reportRenderError(false, this@GoodsDetailBaseLynxView, throwable)
            this@GoodsDetailBaseLynxView.markLoadFailed(true)
        }
    }

    /**
     * Listener for default-view models; it reports render results with the default-view flag and
     * never sends show.
     */
    private val defaultViewCubeListener = object : DitoCubeListener(this@GoodsDetailBaseLynxView) {

        override fun onLoadSuccess(cubeContext: CubeContext) {
            super.onLoadSuccess(cubeContext)
            renderStateManager.reportRenderSuccess(false, true, this@GoodsDetailBaseLynxView)
            // Setting cubeLoaded here lets the later normal-model onResume send show directly.
            if (!cubeLoaded) {
                cubeLoaded = true
            }
        }

        override fun onPageUpdate(cubeContext: CubeContext) {
            super.onPageUpdate(cubeContext)
            if (preloaded && !showSent) {
                showSent = true
                renderStateManager.reportRenderSuccess(true, true, this@GoodsDetailBaseLynxView)
            }
        }

        override fun onLoadFailed(
            cubeContext: CubeContext,
            nodeKey: String,
            throwable: Throwable,
        ) {
            super.onLoadFailed(cubeContext, nodeKey, throwable)
            // Unlike cubeListener, this listener does not mark the view as failed.
            renderStateManager.reportRenderError(true, this@GoodsDetailBaseLynxView, throwable)
        }
    }

    override fun onStateChanged(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) {
        // do nothing
    }

    /**
     * Does nothing while there is no delegate.
     */
    fun sendEvent(event: String, data: JSONObject) {
        delegate?.sendEvent(event, data)
    }

    /**
     * A null params map sends a null payload instead of an empty object.
     */
    final override fun sendEventWithParams(event: String, params: Map<String, Any>?) {
        delegate?.sendEvent(event, params?.let { JsonUtils.toJson(it) })
    }

    final override fun onLayerTouchEvent(mtr: MotionEvent, name: String) {
        delegate?.dispatchLayerTouchEvent(mtr, name)
    }

    /**
     * This view never intercepts views, layers or scrolls.
     */
    final override fun shouldInterceptView(ditoViewRef: View?): Boolean {
        return false
    }

    final override fun shouldInterceptLayer(ditoLayerRef: View?): Boolean {
        return false
    }

    final override fun shouldInterceptScroll(scrollInfo: ScrollInfo): Boolean {
        return false
    }

    /**
     * Armed by onBindData on reuse and cleared by the first onResume or onPageUpdate that acts on
     * it.
     */
    private var pendingShowOnReuse = false

    /**
     * Every entry is disposed in onDestroy.
     */
    private val disposables = mutableSetOf<Disposable>()

    /**
     * Stays at Int.MIN_VALUE until the first height change, which keeps the onPause height check
     * and the shrink check in onLynxViewHeightChanged false.
     */
    private var currentHeight = Int.MIN_VALUE

    /**
     * Read once per instance; it decides which of lastData and tempRawData is written and compared
     * in onBindData.
     */
    val ditoLynxDataDeserializationOptimizeOpen by lazy { DitoLynxSettings.isDeserializationOptimizeOpen() }

    init {
        val minimumHeightSwitch = PoiTradeSetting.config?.minimumHeightSwitch()
        // A minimum height of 1 is set when the setting is missing or equals 1; for any other
        // value, GoodsDetailToolsUtils.needMinimumHeight decides.
        if (minimumHeightSwitch == null || minimumHeightSwitch == 1 ||
            GoodsDetailToolsUtils.needMinimumHeight(this)
        ) {
            setMinimumHeight(1)
        }
    }

    companion object
}
