/*
 * Hosts one Lynx kit view as a cube container and drives it through creation, loading, prop and
 * data updates, and teardown. The constructor builds the shared CubeContext, the TimingReporter,
 * the seeded global props and the LynxKitInitParams, then creates the kit view and registers
 * context providers and view listeners against it. loadSchema moves the context status from INIT
 * to LOADING and fills the init params from the load config (init data, cached template bundle,
 * code cache, dynamic components) before asking the kit view to load the URL. openSchema,
 * openSchemaWithTarget and openSchemaWithParams later push new global props or data through
 * fillGlobalProps and performUpdateData, and each refuses to run once the status is DESTROYED or
 * FAIL. destroy swaps the status to DESTROYED atomically, unhooks the view listeners and drops the
 * timing-map entries keyed by this container id.
 */
package com.bytedance.ies.ugc.aweme.cube.impl

import X.AsyncImageBehavior
import X.AttachStateListener
import X.BackgroundColorTask
import X.BehaviorWrapperAdapter
import X.BridgeMethodConfig
import X.BulletBroadcastEvent
import X.BulletContainerHolder
import X.CacheKey
import X.ColorParser
import X.ConfigChangeListener
import X.CubeAbConfig
import X.CubeListenerSet
import X.CubeLoadState
import X.CubeSchemaResolver
import X.CubeServiceContext
import X.CubeState
import X.CubeStateData
import X.DataUpdateCallback
import X.DebugTagBuilder
import X.GlobalPropsDefaults
import X.HandlerUtils
import X.InitDataConverter
import X.JsbDefaults
import X.JsbThreadConfig
import X.JsonToWritableMap
import X.KitLifecycleCallback
import X.KitServiceLocator
import X.LayoutChangeListener
import X.ListenerRegistry
import X.LoadPriority
import X.LoadRequest
import X.LoadType
import X.LynxConfigProvider
import X.LynxGroupParams
import X.LynxTagTask
import X.OrientationTask
import X.PadAdapter
import X.PoiReporter
import X.ProviderEntry
import X.SafeAreaUtils
import X.SchemaParamHolder
import X.ScreenOrientation
import X.ServiceToken
import X.TemplateBundleCache
import X.TimingMaps
import X.TimingReporter
import X.TimingVersion
import X.TouchDispatcher
import X.TouchState
import X.TypefaceInit
import X.TypefaceProvider
import X.UpdateDataAction
import X.ViewHelper
import X.VisibilityListener

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.PointF
import android.graphics.Rect
import android.net.Uri
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.view.ScrollingView

import com.bytedance.android.monitorV2.lynx.LynxViewMonitor
import com.bytedance.android.monitorV2.lynx.config.LynxViewMonitorConfig
import com.bytedance.android.monitorV2.lynx_helper.LynxViewMonitorHelper
import com.bytedance.common.utility.UIUtils
import com.bytedance.ies.abmock.ABManager
import com.bytedance.ies.bullet.core.BulletContextManager
import com.bytedance.ies.bullet.core.container.IBulletContainer
import com.bytedance.ies.bullet.core.kit.service.IBridgeService
import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory
import com.bytedance.ies.bullet.lynx.LynxKitInitParams
import com.bytedance.ies.bullet.lynx.LynxKitService
import com.bytedance.ies.bullet.lynx.LynxKitView
import com.bytedance.ies.bullet.lynx.impl.DefaultLynxDelegate
import com.bytedance.ies.bullet.prefetchv2.PrefetchV2
import com.bytedance.ies.bullet.service.base.IKitViewService
import com.bytedance.ies.bullet.service.base.ResourceInfo
import com.bytedance.ies.bullet.service.base.api.IServiceContext
import com.bytedance.ies.bullet.service.base.lynx.ILynxKitService
import com.bytedance.ies.bullet.service.base.lynx.ILynxKitViewService
import com.bytedance.ies.bullet.service.base.utils.KitType
import com.bytedance.ies.bullet.service.context.ContextProviderManager
import com.bytedance.ies.bullet.service.monitor.ContainerStandardMonitorWrapper
import com.bytedance.ies.bullet.service.schema.SchemaModelUnion
import com.bytedance.ies.bullet.service.sdk.SchemaConfig
import com.bytedance.ies.bullet.service.sdk.SchemaService
import com.bytedance.ies.bullet.ui.common.utils.ViewUtil
import com.bytedance.ies.ugc.aweme.cube.api.config.CubeConfig
import com.bytedance.ies.ugc.aweme.cube.api.config.CubeContext
import com.bytedance.ies.ugc.aweme.cube.api.config.LynxLoadConfig
import com.bytedance.ies.ugc.aweme.cube.api.i.ICubeListener
import com.bytedance.ies.ugc.aweme.cube.api.i.IPoiLynxKitDelegate
import com.bytedance.ies.ugc.aweme.cube.api.model.CubeInternalSchemaModel
import com.bytedance.ies.ugc.aweme.cube.api.model.CubeLynxError
import com.bytedance.ies.ugc.aweme.cube.mob.PoiLynxKitReportInfo
import com.bytedance.memoryx.StringBuilderCache
import com.bytedance.sdk.xbridge.cn.platform.lynx.LynxBDXBridge
import com.zenlafen.react.bridge.WritableMap
import com.zenlafen.tasm.LynxView
import com.zenlafen.tasm.LynxViewBuilder
import com.zenlafen.tasm.TemplateBundle
import com.zenlafen.tasm.TemplateData
import com.zenlafen.tasm.TimingHandler.ExtraTimingInfo
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.shadow.text.TypefaceCache
import com.zenlafen.tasm.behavior.ui.LynxBaseUI
import com.ss.android.agilelogger.ALog
import com.ss.android.ugc.aweme.bullet.impl.BulletService
import com.ss.android.ugc.aweme.framework.services.ServiceManager
import com.ss.android.ugc.aweme.location.SimpleLocationHelper
import com.ss.android.ugc.aweme.poi.service.IPoiDebugService
import com.ss.android.ugc.aweme.utils.EventBusWrapper
import com.ss.ugc.aweme.large_font_mode_impl.service.LargeFontModeService

import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

import kotlin.math.abs

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * Delegate that the kit view calls back into (behaviors, global props, bridge setup, view
 * creation) and that callers use to load, update, query and destroy the container. Most state
 * lives in cubeContext, which the reporter and listenerSet share with this instance.
 */
class CubeInstance(
    val config: CubeConfig,
    serviceContextImpl: CubeServiceContext,
    kitService: LynxKitService,
    serviceToken: ServiceToken
) : DefaultLynxDelegate(kitService, serviceToken),
    IPoiLynxKitDelegate {
    /**
     * Created in LJJIJL when the view builder is configured and wired to the view in LJJIZ. LJJJJJ
     * releases it only while the new-lifecycle flag is off. Every use goes through ?., so calls
     * made before LJJIJL have no effect.
     */
    var bridge: LynxBDXBridge? = null
    /**
     * addReadyCallback replaces this value, so only the most recently set callback is held.
     */
    var readyCallback: (() -> Unit)? = null
    var loaded = false

    /**
     * Volatile so that isRunning, which may run on another thread, sees the latest write.
     */
    @Volatile
    var loading = false

    companion object {
        /**
         * Shared by every instance. loadSchema adds each request with addIfAbsent before its
         * status check, so a rejected load still leaves its request here. The copy-on-write list
         * lets readers iterate while other threads add entries.
         */
        @JvmField
        val loadingModels = CopyOnWriteArrayList<LoadRequest>()
    }

    val serviceContext: IServiceContext
    /**
     * Lifecycle state object. It is subscribed as a listener in init only when its timing version
     * matches the context's.
     */
    val cubeState: CubeState

    /**
     * Per-container shared state: status reference, container id, schema model, resource info and
     * timing version. The reporter and listenerSet were built with this same object.
     */
    @JvmField
    val cubeContext: CubeContext
    /**
     * Resolved on first access from the container id. The kit-view setup in init is the first user
     * when a view exists.
     */
    val contextProviderLazy: Lazy<ContextProviderFactory>
    val reporter: TimingReporter
    /**
     * Props sent to the Lynx view. They are seeded with defaults plus containerID, rewritten by
     * fillGlobalProps and putSafeAreaProps, and merged last into the map that LJJIJ returns.
     */
    val globalProps: MutableMap<String, Any>
    /**
     * addListener and removeListener keep this set, listenerRegistry.readyListeners and
     * cubeListeners in step. Other code iterates them separately for different callbacks.
     */
    val listenerSet: CubeListenerSet
    val listenerRegistry: ListenerRegistry
    val cubeListeners: CopyOnWriteArrayList<ICubeListener>
    val initParams: LynxKitInitParams
    /**
     * Starts at Int.MIN_VALUE, a value that no real view size takes.
     */
    var lastWidth: Int
    var lastHeight: Int
    val attachListener: AttachStateListener
    val layoutListener: LayoutChangeListener
    /**
     * Built on the first dispatchTouch, reading the scaled touch slop from the config's activity.
     */
    val touchStateLazy: Lazy<TouchState>
    val visibilityListener: VisibilityListener
    val kitView: LynxKitView?
    var screenOrientation: ScreenOrientation
    /**
     * isRunning treats a LOADING status as running only when this is PRELOAD. loadSchema resets it
     * to LOAD just before the kit view starts loading.
     */
    var loadType: LoadType
    /**
     * performUpdateData reads this once and clears it, so the timing flag and loadCost are set at
     * most on the first update.
     */
    var firstLoad: Boolean
    /**
     * loadSchema removes this from the listener lists right before loading.
     */
    val configChangeListener: ConfigChangeListener

    init {
        serviceContext = serviceContextImpl
        cubeState = CubeState(CubeStateData())
        // Builds the bullet context with the bid from CubeAbConfig and an empty Uri. The schema is
        // attached later through cubeContext.
        val bulletContext = BulletContextManager.getInstance().getOrCreateContext(
            CubeAbConfig.bid.value,
            Uri.EMPTY,
            null,
            true,
            SchemaConfig()
        )
        val context = CubeContext(bulletContext)
        // A null version name falls back to V2. A name that matches no TimingVersion constant
        // makes valueOf throw IllegalArgumentException, which is logged with its stack trace, and
        // V2 is used as well.
        val timingVersion = CubeAbConfig.get().timingVersionName?.let { versionName ->
            runCatching {
                TimingVersion.valueOf(versionName)
            }.getOrElse { throwable ->
                ALog.e(
                    "Cube",
                    StringBuilderCache.release(
                        StringBuilderCache.get().append("cubeTimingVersion config error:")
                            .append(throwable.message).append(",stack:")
                            .append(Log.getStackTraceString(throwable))
                    )
                )
                TimingVersion.V2
            }
        } ?: TimingVersion.V2
        context.timingVersion = timingVersion
        // Held weakly so the context does not keep this delegate reachable after callers drop it.
        context.delegateRef = WeakReference(this)
        cubeContext = context
        contextProviderLazy = lazy {
            ContextProviderManager.getProviderFactory(cubeContext.containerId)
        }
        reporter = TimingReporter(cubeContext)
        // Defaults go in first, so the containerID put afterwards wins over any default with the
        // same key.
        globalProps = LinkedHashMap<String, Any>().apply {
            putAll(GlobalPropsDefaults.defaults.value)
            put("containerID", cubeContext.containerId)
        }
        listenerSet = CubeListenerSet(cubeContext)
        listenerRegistry = ListenerRegistry()
        cubeListeners = CopyOnWriteArrayList()

        val containerId = cubeContext.containerId
        // Font scale precedence: a scale resolved from the config wins. Otherwise an explicit
        // enableFontScale == false pins it to 1.0, and a null flag counts as enabled. Otherwise
        // the config's fontScale is used, falling back to the large-font service's current scale.
        // Example: with no resolved scale, enableFontScale null and fontScale null, the large-font
        // scale is used.
        val fontScale = CubeSchemaResolver.resolveFontScale(config)
        val params = LynxKitInitParams()
        params.LJIJI = containerId
        params.LJIILJJIL = config.lynxInitConfig.threadStrategy
        params.LJIJJ = true
        if (fontScale != null) {
            params.LJIIJJI = fontScale
        } else if (config.lynxInitConfig.enableFontScale == false) {
            params.LJIIJJI = 1.0f
        } else {
            params.LJIIJJI = config.lynxInitConfig.fontScale
                ?: LargeFontModeService.get().currentFontScale
        }
        val groupParams = LynxGroupParams()
        groupParams.groupName = config.lynxInitConfig.groupName
        groupParams.shareGroup = config.lynxInitConfig.shareGroup
        params.LIZ = groupParams
        params.LJIIJ = config.lynxInitConfig.enableDynamicV8
        params.LJIIIZ = config.lynxInitConfig.enableJsRuntime
        params.LJJIII = config.lynxInitConfig.enableAsyncLayout
        params.LJIIZILJ = LynxConfigProvider(config)
        // Resource location parameters are set only when resourceUrl is non-null. Otherwise the
        // params keep their own defaults.
        config.lynxInitConfig.resourceUrl?.let {
            params.LIZIZ(
                it,
                config.lynxInitConfig.resourceChannel,
                config.lynxInitConfig.resourceBundle,
                config.lynxInitConfig.resourceAccessKey,
                config.lynxInitConfig.enableGecko,
                config.lynxInitConfig.enableCdn,
                config.lynxInitConfig.enableBuiltin
            )
        }
        // Stored in the service context under the LynxKitInitParams class before the kit view
        // service is created below. initParams refers to the same params object that loadSchema
        // later edits.
        serviceContext.LIZIZ().LIZJ(LynxKitInitParams::class.java, params)
        initParams = params

        lastWidth = Int.MIN_VALUE
        lastHeight = Int.MIN_VALUE
        attachListener = AttachStateListener(this)
        layoutListener = LayoutChangeListener(this)
        touchStateLazy = lazy {
            TouchState().apply {
                touchSlop = ViewConfiguration.get(config.activity).scaledTouchSlop
            }
        }
        visibilityListener = VisibilityListener(this)
        // Registers for main-thread bullet broadcast events handled by onBulletBroadCastEvent.
        // destroy unregisters it, but only on the first destroy call.
        EventBusWrapper.register(this)

        cubeContext.config = config
        cubeContext.resourceKey = config.scene
        cubeContext.enterFrom = cubeContext.config?.initConfig?.enterFrom
        cubeContext.bulletContext.context = cubeContext.config?.activity
        cubeContext.bulletContext.serviceContext = serviceContext

        val state = cubeState
        // The state is first detached from any earlier delegate and then attached here, so it
        // listens to one delegate at a time.
        if (cubeContext.timingVersion == state.timingVersion) {
            state.delegate?.removeListener(state)
            state.delegate = this
            addListener(state)
        }
        // getAndSet(true) on the shared flag lets only the first instance that gets here install
        // the typeface provider.
        if (!TypefaceInit.registered.getAndSet(true)) {
            TypefaceCache.LIZ(TypefaceProvider.INSTANCE)
        }
        for (listener in listenerSet.listeners) {
            listener.onCubeCreated(cubeContext, this)
        }

        val timingReporter = reporter
        // viewCreateCost covers only the lookup and creation of the kit view service below, in
        // milliseconds.
        val startTime = System.currentTimeMillis()
        val kitViewService: IKitViewService? =
            KitServiceLocator.find(serviceToken, ILynxKitService::class.java)
                ?.createKitViewService(serviceToken)
        var view: LynxKitView? = null
        // Everything below runs only when the service is a LynxKitView. Otherwise kitView stays
        // null, every kitView?. call in this class does nothing, and openSchema and
        // performUpdateData report failures.
        if (kitViewService is LynxKitView) {
            kitViewService.LJJIIZI(this)
            kitViewService.LIZIZ()
            kitViewService.h?.addLynxViewClient(listenerSet)
            // UI flush is switched off only when the config asks for it. Otherwise the view keeps
            // its own setting.
            if (!config.lynxInitConfig.enableUIFlush) {
                kitViewService.h?.setEnableUIFlush(false)
            }
            cubeContext.bulletContext.viewService = kitViewService
            view = kitViewService
        }
        kitView = view
        timingReporter.viewCreateCost = System.currentTimeMillis() - startTime

        kitView?.let { lynxKitView ->
            lynxKitView.h?.let { lynxView ->
                val activity = config.activity
                val lynxContext = lynxView.lynxContext
                val contextData = HashMap<String, Any>()
                // The Lynx context data carries the container id as session_id.
                contextData["session_id"] = cubeContext.containerId
                lynxContext.setContextData(contextData)
                val providerFactory = contextProviderLazy.value
                // Activity, kit view and Lynx view are held weakly, while the container holder is
                // registered with registerHolder. All are looked up through the factory keyed by
                // this container id.
                providerFactory.registerWeakHolder(Context::class.java, activity)
                providerFactory.registerWeakHolder(ILynxKitViewService::class.java, lynxKitView)
                providerFactory.registerWeakHolder(LynxView::class.java, lynxView)
                providerFactory.registerHolder(
                    IBulletContainer::class.java,
                    BulletContainerHolder(activity, cubeContext.bulletContext, lynxKitView)
                )
                // Both listeners are removed again in destroy, provided the first destroy call
                // gets past its status check.
                lynxView.viewTreeObserver?.let {
                    ViewHelper.addLayoutListener(it, layoutListener)
                }
                lynxView.addOnAttachStateChangeListener(attachListener)
            }
            // The visibility listener joins the listener lists only when a kit view exists.
            addListener(visibilityListener)
        }
        for (listener in listenerSet.listeners) {
            listener.onKitViewCreated(cubeContext, this)
        }
        // These defaults are assigned after the onKitViewCreated callbacks, so listeners run
        // before these three fields are set.
        screenOrientation = ScreenOrientation.UNKNOWN
        loadType = LoadType.LOAD
        firstLoad = true
        configChangeListener = ConfigChangeListener(this)
    }

    override fun isLoaded(): Boolean = loaded

    override fun getCubeConfig(): CubeConfig = config

    override fun getLifecycleState(): CubeState = cubeState

    override fun getCubeContext(): CubeContext = cubeContext

    /**
     * Returns the same params object that init registered and loadSchema mutates.
     */
    override fun LJJJIL(): LynxKitInitParams = initParams

    /**
     * The listener registry doubles as the kit lifecycle callback, so its event and ready
     * listeners receive kit events.
     */
    override fun LJJJJ(): KitLifecycleCallback = listenerRegistry

    @Deprecated(
        "use CubeContext to get ResourceInfo instead",
        ReplaceWith("cubeContext.resourceInfo")
    )
    override fun getResourceInfo(): ResourceInfo? {
        return cubeContext.resourceInfo
    }

    @Deprecated(
        "use CubeContext to get delegate status instead",
        ReplaceWith("cubeContext.currentStatus()")
    )
    override fun getDelegateStatus(): CubeLoadState {
        return cubeContext.currentStatus()
    }

    override fun LJJIJIIJIL(): String? {
        return super.LJJIJIIJIL()
    }

    @Deprecated(
        "use CubeContext to get container id instead",
        ReplaceWith("cubeContext.containerId")
    )
    override fun getContainerID(): String {
        return cubeContext.containerId
    }

    override fun onHide() {
        kitView?.onHide()
    }

    override fun onShow() {
        kitView?.onShow()
    }

    override fun getContextProviderFactory(): ContextProviderFactory = contextProviderLazy.value

    override fun realView(): LynxView? = kitView?.h

    /**
     * Requires prelink to be enabled. Then it is true on SUCCESS, or on a PRELOAD that is still
     * LOADING with loading set. Example: prelink on, status LOADING, loadType LOAD gives false.
     */
    override fun isRunning(): Boolean {
        return cubeContext.prelinkEnabled && (cubeContext.currentStatus() == CubeLoadState.SUCCESS || loadType == LoadType.PRELOAD && cubeContext.currentStatus() == CubeLoadState.LOADING && loading)
    }

    /**
     * Rebuilds the provider map on every call, turning each configured pair into a ProviderEntry
     * under the same key.
     */
    override fun LJJIIZI(): Map<String, ProviderEntry> {
        return config.lynxInitConfig.providerMap.map { entry ->
            Pair(
                entry.key,
                ProviderEntry(
                    entry.value.first,
                    entry.value.second
                )
            )
        }.toMap().toMutableMap()
    }

    /**
     * Merge order decides conflicts: super's props, then globalProps overriding them, then geckoId
     * and res_from. With resource info, geckoId is its version, or -1 when that is null. Without
     * it but with a template bundle, geckoId is the package digest and res_from is templateBundle.
     * With neither, those keys are absent.
     */
    override fun LJJIJ(): Map<String, Any> {
        return LinkedHashMap<String, Any>().apply {
            putAll(super.LJJIJ())
            if (!CubeAbConfig.get().isSafeAreaEnabled) {
                // This writes the safe-area keys into globalProps itself, so they persist for
                // later updates as well as appearing in this result.
                putSafeAreaProps(
                    cubeContext.config?.activity,
                    globalProps
                )
            }
            putAll(globalProps)

            val resourceInfo = cubeContext.resourceInfo
            if (resourceInfo != null) {
                put("geckoId", resourceInfo.version ?: -1L)
                cubeContext.resourceInfo?.apply {
                    statisticFrom?.let {
                        put("res_from", it)
                    }
                }
            } else if (cubeContext.hasTemplateBundle) {
                cubeContext.packageDigest?.let {
                    put("geckoId", it)
                }
                put("res_from", "templateBundle")
            }
        }
    }

    override fun LJJJI(): List<Behavior> {
        // With the wrapper switch off, only super's behaviors are returned. Otherwise the wrapped
        // default behaviors are appended after them.
        if (!CubeAbConfig.get().isBehaviorWrapperEnabled) {
            return super.LJJJI()
        }
        val behavior = mutableListOf<Behavior>()
        behavior.addAll(super.LJJJI())
        BulletService.getInstance().getDefaultBehaviorWrapper(contextProviderLazy.value).map {
            BehaviorWrapperAdapter.adapt(it)
        }.forEach { behavior.add(it) }
        // The async image behavior is added only when the switch reads exactly 1. Its default is
        // 0.
        if (ABManager.getInstance().getIntValue(
                true,
                "cube_enable_image_component_async_create",
                31744,
                0
            ) == 1
        ) {
            behavior.add(AsyncImageBehavior())
        }
        return behavior
    }

    /**
     * Does nothing unless the reporter's context and the reporter agree on the timing version.
     * Timing values missing from the shared maps are sent as 0.
     */
    fun applyExtraTiming() {
        if (reporter.cubeContext.timingVersion != reporter.timingVersion) {
            return
        }
        kitView?.h?.apply {
            val timingInfo = ExtraTimingInfo()
            timingInfo.mOpenTime = TimingMaps.openTimes[cubeContext.containerId] ?: 0L
            timingInfo.mPrepareTemplateStart = reporter.prepareTemplateStart
            timingInfo.mPrepareTemplateEnd = reporter.prepareTemplateEnd
            timingInfo.mContainerInitStart =
                TimingMaps.containerInitStarts[cubeContext.containerId] ?: 0L
            timingInfo.mContainerInitEnd =
                TimingMaps.containerInitEnds[cubeContext.containerId] ?: 0L
            setExtraTiming(timingInfo)
        }
    }

    /**
     * Pushes the load config's image flags into the Lynx context. loadSchema calls it before
     * loading and performUpdateData calls it before every update, so config changes take effect on
     * the next one.
     */
    fun applyImageConfig() {
        kitView?.h?.lynxContext?.apply {
            setPrefetchImageOnCreate(config.lynxLoadConfig.isPrefetchImageOnCreate)
            setForceImageAsyncRequest(config.lynxLoadConfig.isForceImageAsyncRequest)

            // Async image callbacks follow the prefetch-on-create flag, but only when this switch
            // reads 1.
            if (ABManager.getInstance().getIntValue(
                    true,
                    "cube_enable_image_async_load",
                    31744,
                    0
                ) == 1
            ) {
                setEnableAsyncImageCallback(config.lynxLoadConfig.isPrefetchImageOnCreate)
            }
        }
    }

    /**
     * Posts a debug label to the Lynx view when the debug service asks for it and a suitable
     * ancestor exists. The tag text is the Lynx version tag, or unknown.
     */
    fun attachDebugTag() {
        val lynxView = realView()
        val tagBuilder = DebugTagBuilder()
        tagBuilder.tag = cubeContext.getLynxVersionTag(false) ?: "unknown"

        // find the nearest ancestor whose parent scrolls
        var original: ViewGroup? = null
        val context = lynxView?.context
        var parent: View? = lynxView
        // The walk stops at the first view whose parent is a ScrollingView. If that view is not a
        // ViewGroup, original stays null. It also stays null when the parent chain ends without a
        // match, and then no tag is posted.
        while (parent != null) {
            if (parent.parent is ScrollingView) {
                if (parent is ViewGroup) {
                    original = parent
                }
                break
            }
            parent = parent.parent as? View ?: break
        }
        val poiDebugService =
            ServiceManager.get().getService(IPoiDebugService::class.java)
        var lynxTagEnable = false
        if (poiDebugService != null) {
            lynxTagEnable = poiDebugService.shouldShowLynxTag()
        }
        // All four conditions must hold. A missing debug service counts as disabled.
        if (lynxView != null && context != null && original != null && lynxTagEnable) {
            val tagStr = StringBuilderCache.release(
                StringBuilderCache.get().append("Cube(").append(tagBuilder).append(')')
            )
            // Posted to the Lynx view's handler rather than run immediately.
            HandlerUtils.postSafely(
                lynxView,
                LynxTagTask(tagStr, lynxView, original)
            )
        }
    }

    override fun destroy() {
        // Listeners get onDestroy on every call, including a repeated one that the status check
        // below rejects.
        for (listener in listenerSet.listeners) {
            listener.onDestroy()
        }
        // getAndSet makes the move to DESTROYED atomic, so exactly one caller sees a non-DESTROYED
        // previous status and does the cleanup. A later call reports a failed destroy and returns.
        val previousStatus = cubeContext.statusRef.getAndSet(CubeLoadState.DESTROYED)
        ALog.i(
            "Cube",
            StringBuilderCache.release(
                StringBuilderCache.get().append("destroy -> current url = ")
                    .append(cubeContext.getSchemaModel()?.schema)
                    .append(", current status = ").append(previousStatus)
                    .append(", lynxView = ").append(kitView)
                    .append(", cube instance = ").append(this)
            )
        )
        if (previousStatus == CubeLoadState.DESTROYED) {
            reporter.reportDestroy(
                false,
                previousStatus,
                StringBuilderCache.release(
                    StringBuilderCache.get().append("Wrong status ").append(previousStatus)
                )
            )
            return
        }
        EventBusWrapper.unregister(this)
        kitView?.h?.apply {
            viewTreeObserver?.let {
                ViewHelper.removeLayoutListener(it, layoutListener)
            }
            removeOnAttachStateChangeListener(attachListener)
        }
        val containerId = cubeContext.containerId
        // These static maps are keyed by container id. Removing the entries stops them from
        // accumulating across containers, and later reads for this id yield 0.
        TimingMaps.prepareTimes.remove(containerId)
        TimingMaps.containerInitStarts.remove(containerId)
        TimingMaps.containerInitEnds.remove(containerId)
        TimingMaps.openTimes.remove(containerId)
        kitView?.LJ()

        // Reports a successful destroy with the status this container had before it.
        reporter.reportDestroy(true, previousStatus, null)

        // With the new lifecycle enabled, listeners, context providers and the bullet context are
        // left in place.
        if (!CubeAbConfig.get().isNewLifecycleEnabled) {
            listenerRegistry.eventListeners.clear()
            listenerRegistry.readyListeners.clear()
            listenerSet.viewListeners.clear()
            listenerSet.listeners.clear()
            cubeListeners.clear()
            // Empties this container's provider factory and then calls the manager's LIZIZ with
            // the same id.
            ContextProviderManager.getProviderFactory(cubeContext.containerId).removeAll()
            ContextProviderManager.LIZIZ(cubeContext.containerId)
            cubeContext.apply {
                BulletContextManager.getInstance().LIZJ(bulletContext)
                resourceInfo = null
            }
        }
    }

    override fun addReadyCallback(callback: () -> Unit) {
        readyCallback = callback
    }

    override fun LJJJJJL(type: String) {
        super.LJJJJJL(type)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBulletBroadCastEvent(event: BulletBroadcastEvent) {
        sendEvent(event.name, event.params)
    }

    override fun layoutUI(selector: String) {
        // Does nothing when there is no view or the selector matches no UI.
        realView()?.let {
            it.findUIByIdSelector(selector)?.let { ui ->
                ui.layout()
            }
        }
    }

    override fun measureUI(selector: String) {
        realView()?.let {
            it.findUIByIdSelector(selector)?.let { ui ->
                ui.measure()
            }
        }
    }

    override fun findView(selector: String): View? {
        return realView()?.findViewByIdSelector(selector)
    }

    override fun findLynxUI(selector: String): LynxBaseUI? {
        return realView()?.findUIByIdSelector(selector)
    }

    /**
     * Removes the listener from all three collections. Callbacks that only iterate
     * listenerRegistry.eventListeners or listenerSet.viewListeners are not affected.
     */
    override fun removeListener(listener: ICubeListener) {
        listenerSet.listeners.remove(listener)
        listenerRegistry.readyListeners.remove(listener)
        cubeListeners.remove(listener)
    }

    /**
     * addIfAbsent means a second add of the same listener leaves one entry, so it still gets each
     * callback once per list.
     */
    override fun addListener(listener: ICubeListener) {
        listenerSet.listeners.addIfAbsent(listener)
        listenerRegistry.readyListeners.addIfAbsent(listener)
        cubeListeners.addIfAbsent(listener)
    }

    override fun LJJJJJ(service: IKitViewService) {
        super.LJJJJJ(service)
        // The bridge is released here only when the new lifecycle is off. The Lynx monitor is
        // always unregistered.
        if (!CubeAbConfig.get().isNewLifecycleEnabled) {
            bridge?.release()
        }
        kitView?.h?.let {
            LynxViewMonitorHelper.unregisterLynxMonitor(it)
        }
    }

    fun loadCodeCache(schemaModel: CubeInternalSchemaModel) {
        // Sets cacheEnabled only when a cache path resolves from the schema. Any exception is
        // swallowed, leaving the flag as it was.
        runCatching {
            val codeCachePath = CubeSchemaResolver.resolveCachePath(schemaModel.schema)
            codeCachePath?.let {
                kitView?.h?.LJJIIZI(it)
                cubeContext.cacheEnabled = true
            }
        }
    }

    /**
     * loadSchema passes 1 when a cached template bundle was found and 0 when it was not. Failures
     * while building or sending the report are swallowed.
     */
    fun reportPredecodeResult(status: Int) {
        val timingReporter = reporter
        runCatching {
            val url = timingReporter.cubeContext.getSchemaModel()?.schema
            val enterFrom = timingReporter.cubeContext.enterFrom
            val extra = timingReporter.buildCommonParams()
            extra.put("status", status)
            val reportInfo = PoiLynxKitReportInfo(
                schema = url,
                extra = extra,
                enterFrom = enterFrom
            )
            reportInfo.setEventName("cube_predecode_hit_result")
            PoiReporter.report(reportInfo)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        if (newConfig == null) {
            return
        }

        // When the schema qualifies for pad adaptation, that path handles the change and the
        // screen adapter below is skipped.
        if (adaptPad(cubeContext.getSchemaModel(), newConfig)) {
            return
        }
        try {
            cubeContext.getSchemaModel()?.apply {
                // The adapter runs only when enable_screen_config_adapter reads true. It applies
                // the orientation and then full-screen metrics.
                if (getBooleanQueryParameter(
                        null,
                        "enable_screen_config_adapter"
                    ) == true
                ) {
                    applyOrientation(kitView, newConfig, null, null)
                    updateScreenMetrics(kitView, null, null)
                }
            }
        } catch (e: Exception) {
            ALog.e(
                "Cube",
                StringBuilderCache.release(
                    StringBuilderCache.get().append("onConfigurationChanged adapter error ").append(e)
                )
            )
        }
    }

    override fun LJJIJL(builder: LynxViewBuilder) {
        // The bridge is tied to the activity and the container id, with an empty string when the
        // id is null.
        bridge = LynxBDXBridge(
            config.activity,
            initParams.LJIJI ?: ""
        )

        bridge?.LJIIJJI(builder)

        // Optional thread config from the experiment. For each method group, each method list
        // becomes a set, and null lists stay null. The resulting configs and the default thread
        // mode are handed to the bridge.
        val jsbConfig = ABManager.getInstance().getValueSafely(
            true,
            "cube_optimize_jsb_thread",
            31744,
            JsbThreadConfig::class.java,
            JsbDefaults.VALUE
        ) as JsbThreadConfig?
        jsbConfig?.apply {
            val list = mutableListOf<BridgeMethodConfig>()
            methodGroups?.forEach { _, value ->
                run {
                    list.add(
                        BridgeMethodConfig(
                            value.mainThreadMethods?.toHashSet(),
                            value.backgroundMethods?.toHashSet(),
                            value.asyncMethods?.toHashSet(),
                            value.syncMethods?.toHashSet(),
                            value.ignoredMethods?.toHashSet()
                        )
                    )
                }
            }
            bridge?.LJIIIZ(list, defaultThreadMode)
        }
    }

    override fun LJJIZ(view: LynxView) {
        if (view is LynxView) {
            // Monitor config for the Lynx view. Container id tagging and schema collection are
            // added only when monitoring is enabled.
            val sForestMonitorConfig = LynxViewMonitorConfig("life_service_bid")
            sForestMonitorConfig.LIZ("bullet")

            if (CubeAbConfig.get().isMonitorEnabled) {
                sForestMonitorConfig.LJIIIZ = cubeContext.containerId

                cubeContext.getSchemaModel()?.schema?.let { schema ->
                    ContainerStandardMonitorWrapper
                        .collect(cubeContext.containerId, "schema", schema)
                    ContainerStandardMonitorWrapper.LIZIZ(view, cubeContext.containerId, KitType.LYNX.tag)
                }
            }
            // Each entry of the optional monitor context is attached to the view.
            config.lynxLoadConfig.monitorContext?.let {
                for ((k, v) in it) {
                    LynxViewMonitor.INSTANCE.addContext(view, k, v)
                }
            }
            // Unregistering before registering means a repeated call replaces the earlier monitor
            // instead of stacking another.
            LynxViewMonitorHelper.unregisterLynxMonitor(view)
            LynxViewMonitorHelper.registerLynxMonitor(view, sForestMonitorConfig)

            // Method finders from the bridge service are added before the bridge is attached to
            // the view and given the provider factory for this container id.
            val factory = ContextProviderManager.getProviderFactory(initParams.LJIJI ?: "")
            LIZ.LLJLL(IBridgeService::class.java)?.createMethodFinder(factory)
                ?.let {
                    for (finder in it) {
                        bridge?.addCustomMethodFinder(finder)
                    }
                }
            bridge?.LJII(view)
            bridge?.registerService(ContextProviderFactory::class.java, factory)
        }
    }

    override fun sendEvent(eventName: String, params: JSONObject?) {
        // Null params become an empty map, so the event is still sent.
        val writableMap: WritableMap = JsonToWritableMap.toWritableMap(params ?: JSONObject())
        kitView?.sendEvent(eventName, writableMap)
    }

    override fun dispatchGesture(event: MotionEvent, selector: String) {
        // Only ACTION_UP is acted on, with no tracking of earlier events. The hit-tested UI
        // receives the tap only when the point lies inside the selected UI.
        if (event.action != MotionEvent.ACTION_UP) {
            return
        }
        realView()?.let {
            it.findUIByIdSelector(selector)?.let { ui ->
                if (!ui.containsPoint(event.x, event.y)) return
                TouchDispatcher.dispatch(ui.hitTest(event.x, event.y))
            }
        }
    }

    fun notifyBeforeUpdateProps(
        loadSchemaModel: CubeInternalSchemaModel?,
        mutableMap: MutableMap<String, Any>
    ) {
        // Listeners may add entries to the map first. Pad size props are then merged over them, so
        // adaptPad, contentWidth and contentHeight from the pad calculation win on a clash.
        for (listener in listenerSet.listeners) {
            listener.onExtraInfo(mutableMap)
        }
        ALog.d(
            "Cube",
            StringBuilderCache.release(
                StringBuilderCache.get().append("==beforeUpdateGlobalProps globalProps:").append(mutableMap)
                    .append(",loadSchemaModel.schemaUri:").append(loadSchemaModel?.schemaUri)
            )
        )
        getPadGlobalProps(schemaModel = loadSchemaModel)?.let { padGlobalProps ->
            ALog.d(
                "Cube",
                StringBuilderCache.release(
                    StringBuilderCache.get().append("getPadGlobalProps : ").append(padGlobalProps)
                )
            )
            mutableMap.putAll(padGlobalProps)
        }
    }

    /**
     * Detects a tap on the selected UI: down records the point, and any move beyond the touch slop
     * on either axis marks it as moved. Up dispatches the hit-tested UI only when not moved and
     * inside the UI. Example: slop 8, down at (100,100), move to (105,109), dy 9 > 8, so it is
     * moved and up dispatches nothing.
     */
    override fun dispatchTouch(event: MotionEvent, selector: String) {
        realView()?.let {
            it.findUIByIdSelector(selector)?.let { ui ->
                val touchState = touchStateLazy.value
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        touchState.apply {
                            moved = false
                            downPoint = null
                            downPoint = PointF(event.x, event.y)
                        }
                    }
                    MotionEvent.ACTION_MOVE -> {
                        touchState.apply {
                            downPoint?.let { point ->
                                if (abs(point.x - event.x) > touchSlop || abs(point.y - event.y) > touchSlop) {
                                    moved = true
                                }
                            }
                        }
                    }
                    MotionEvent.ACTION_UP -> {
                        touchState.apply {
                            if (!moved && ui.containsPoint(event.x, event.y)) {
                                TouchDispatcher.dispatch(ui.hitTest(event.x, event.y))
                            }
                            // Up and cancel both reset the state, so the next gesture starts
                            // clean.
                            moved = false
                            downPoint = null
                        }
                    }
                    MotionEvent.ACTION_CANCEL -> {
                        touchState.apply {
                            moved = false
                            downPoint = null
                        }
                    }
                }
            }
        }
    }

    override fun openSchema(
        newLoadSchemaModel: CubeInternalSchemaModel?,
        updateLynxProps: MutableMap<String, Any>
    ) {
        val currentUrl = cubeContext.getSchemaModel()?.schema
        val startTime = System.currentTimeMillis()
        runCatching {
            // A missing Lynx view throws, which the failure branch below reports with the elapsed
            // time.
            val lynxView = kitView?.h ?: throw IllegalStateException("lynx kit view is null")
            fillGlobalProps(newLoadSchemaModel, updateLynxProps)
            ALog.i(
                "Cube",
                StringBuilderCache.release(
                    StringBuilderCache.get().append("==>updateGlobalProps: ").append(globalProps)
                )
            )
            // Sent even when fillGlobalProps returned early. Success is reported whenever no
            // exception was thrown.
            lynxView.updateGlobalProps(globalProps)
        }.onFailure { throwable ->
            ALog.e(
                "Cube",
                StringBuilderCache.release(
                    StringBuilderCache.get().append("cube instance updateGlobalProps error ")
                        .append(cubeContext.resourceKey).append(", ").append(currentUrl)
                ),
                throwable
            )
            reporter.reportGlobalProps(
                System.currentTimeMillis() - startTime,
                throwable.message,
                updateLynxProps,
                false
            )
        }.onSuccess {
            reporter.reportGlobalProps(
                System.currentTimeMillis() - startTime,
                null,
                updateLynxProps,
                true
            )
        }
    }

    override fun LJJJ(
        uri: String,
        schema: String
    ): SchemaModelUnion? {
        // With schema optimization off, the schema union is built once per context from the bid
        // and URI. Its param holder is refreshed on every call, and a prefetch is started when the
        // holder's prefetch param is true.
        if (!CubeAbConfig.get().isSchemaOptimized) {
            if (cubeContext.schemaUnion == null) {
                val originSchemaData = SchemaService.getInstance().generateSchemaData(
                    LIZ.bid,
                    Uri.parse(uri)
                )
                cubeContext.schemaUnion = SchemaModelUnion(originSchemaData)
            }
            cubeContext.schemaUnion?.let { schemaModelUnion ->
                val schemaParamHolder = SchemaParamHolder()
                schemaParamHolder.setSchemaData(schemaModelUnion.LIZ)
                if (schemaParamHolder.prefetchParam.value == true) {
                    PrefetchV2.prefetchBySchemaUri(schemaModelUnion.LIZ.url)
                }
                schemaModelUnion.LIZLLL = schemaParamHolder
            }
        }

        // The returned union depends only on the schema-union switch, not on the branch above.
        return if (CubeAbConfig.get().isSchemaUnionEnabled) {
            cubeContext.bulletContext.schemaModelUnion
        } else {
            super.LJJJ(uri, schema)
        }
    }

    fun putSafeAreaProps(
        context: Context?,
        map: MutableMap<String, Any>
    ) {
        // Each runCatching block is independent. If reading the screen size fails, those values
        // stay 0. If the inset block fails, bottom and content heights stay 0. A non-Activity
        // context still gets the top height but 0 for bottom and content.
        context?.let {
            var screenWidth = 0
            var screenHeight = 0
            var contentHeight = 0
            var topHeight = 0
            var bottomHeight = 0
            runCatching {
                screenHeight = SafeAreaUtils.getScreenHeight(context)
                screenWidth = SafeAreaUtils.getScreenWidth(context)
            }
            runCatching {
                topHeight = SafeAreaUtils.getStatusBarHeight(context)
                if (context is Activity) {
                    val visibleRect = Rect()
                    val decorView = ViewHelper.getDecorView(context.window)
                    ViewHelper.getVisibleRect(visibleRect, decorView)
                    // A decor view of height 0 with a visible rect starting at 0 means the rect
                    // did not include the status bar, so the top height is added back to its
                    // bottom.
                    val visibleBottom = if (decorView.height == 0 && visibleRect.top == 0) {
                        visibleRect.bottom + topHeight
                    } else {
                        visibleRect.bottom
                    }
                    // Example: screen 2400 px, status bar 80, visible bottom 2280 gives
                    // bottomHeight 120 and contentHeight 2400 - 120 - 80 = 2200. Both are clamped
                    // at 0.
                    bottomHeight = (screenHeight - visibleBottom).coerceAtLeast(0)
                    contentHeight = (screenHeight - bottomHeight - topHeight).coerceAtLeast(0)
                }
            }
            // In landscape the status-bar inset goes to the left margin and the bottom inset to
            // the right margin, with top and bottom set to 0.
            if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                map["safeArea"] = LinkedHashMap<String, Any>().apply {
                    this["marginTop"] = 0
                    this["marginBottom"] = 0
                    this["marginLeft"] = SafeAreaUtils.toDp(topHeight, context)
                    this["marginRight"] = SafeAreaUtils.toDp(bottomHeight, context)
                }
            } else {
                map["safeArea"] = LinkedHashMap<String, Any>().apply {
                    this["marginTop"] = SafeAreaUtils.toDp(topHeight, context)
                    this["marginBottom"] = SafeAreaUtils.toDp(bottomHeight, context)
                    this["marginLeft"] = 0
                    this["marginRight"] = 0
                }
            }

            // All values are converted from px to dp. contentWidth is the full screen width.
            map["topHeight"] = SafeAreaUtils.toDp(topHeight, context)
            map["bottomHeight"] = SafeAreaUtils.toDp(bottomHeight, context)
            map["contentHeight"] = SafeAreaUtils.toDp(contentHeight, context)
            map["contentWidth"] = SafeAreaUtils.toDp(screenWidth, context)
        }
    }

    fun fillGlobalProps(newLoadSchemaModel: CubeInternalSchemaModel?, updateLynxProps: MutableMap<String, Any>) {
        // Timing props are written first, even when the status check below rejects the update.
        globalProps["container_init_start"] = TimingMaps.containerInitStarts[cubeContext.containerId] ?: 0L
        globalProps["container_init_end"] = TimingMaps.containerInitEnds[cubeContext.containerId] ?: 0L
        globalProps["open_time"] = TimingMaps.openTimes[cubeContext.containerId] ?: 0L
        val currentUrl = cubeContext.getSchemaModel()?.schema
        val newUrl = newLoadSchemaModel?.schema
        ALog.i(
            "Cube",
            StringBuilderCache.release(
                StringBuilderCache.get().append("updateGlobalProps -> current url = ").append(currentUrl)
                    .append(", current status = ").append(cubeContext.currentStatus())
                    .append(", new url = ").append(newUrl)
                    .append(", lynxView = ").append(kitView)
                    .append(", cube instance = ").append(this)
            )
        )
        // A destroyed or failed container reports an update failure with zero cost and leaves the
        // rest of the props untouched.
        if (cubeContext.currentStatus() == CubeLoadState.DESTROYED || cubeContext.currentStatus() == CubeLoadState.FAIL) {
            val error = StringBuilderCache.release(
                StringBuilderCache.get().append("Wrong status ").append(cubeContext.currentStatus())
            )
            reporter.reportGlobalProps(
                0L,
                error,
                updateLynxProps,
                false
            )
            return
        }

        var ifPropsNeedUpdate = true

        // Example: a blank new URL with an empty props map returns here. A blank URL with props
        // skips the schema change and only merges the props.
        if (newUrl.isNullOrBlank()) {
            ifPropsNeedUpdate = false
        }
        if (updateLynxProps.isEmpty() && !ifPropsNeedUpdate) {
            return
        }
        if (ifPropsNeedUpdate) {
            // The schema model, query items and optional props are changed only when the URL
            // differs. Reopening the same URL keeps the existing queryItems.
            if (newLoadSchemaModel != null && currentUrl != newUrl) {
                cubeContext.setSchemaModel(newLoadSchemaModel)
                val schemaUri = newLoadSchemaModel.schemaUri
                globalProps["queryItems"] =
                    CubeSchemaResolver.buildQueryItems(newLoadSchemaModel, config)
                if (schemaUri.getBooleanQueryParameter("need_loc_permission_prop", false)) {
                    globalProps["location_permission"] =
                        SimpleLocationHelper.isLocationEnabled()
                }
                if (schemaUri.getBooleanQueryParameter("need_safe_area_prop", false)) {
                    putSafeAreaProps(
                        cubeContext.config?.activity,
                        globalProps
                    )
                }
            }
        }

        // Caller props overwrite same-named keys, then listeners and pad props get a last pass.
        // Exceptions here are swallowed, so props merged before the throw stay in the map.
        runCatching {
            globalProps.putAll(updateLynxProps)
            this.notifyBeforeUpdateProps(
                newLoadSchemaModel ?: cubeContext.getSchemaModel(),
                globalProps
            )
            ALog.i(
                "Cube",
                StringBuilderCache.release(
                    StringBuilderCache.get().append("==>updateGlobalProps: ").append(globalProps)
                )
            )
        }
    }

    fun adaptPad(
        loadSchemaModel: CubeInternalSchemaModel?,
        newConfig: Configuration?
    ): Boolean {
        // Returns false only when the schema does not qualify. Once it qualifies, true is returned
        // even if the adaptation threw, so onConfigurationChanged then skips its screen adapter.
        if (!PadAdapter.isAdaptPad(loadSchemaModel)) {
            ALog.i("Cube", "========不满足pad适配条件")
            return false
        }

        runCatching {
            ALog.i(
                "Cube",
                StringBuilderCache.release(
                    StringBuilderCache.get().append("========执行pad适配逻辑,sessionId:")
                        .append(cubeContext.containerId)
                )
            )

            val (padWidth, padHeight) = PadAdapter.calculatePadSize(
                config.activity,
                loadSchemaModel
            )
            loadSchemaModel?.apply {
                // use_argb chooses how ColorParser reads container_bg_color. An unparseable or
                // absent color leaves the background unchanged.
                val argbMode = getBooleanQueryParameter(
                    false,
                    "use_argb"
                ) == true
                val containerBackgroundColor =
                    CubeInternalSchemaModel.getQueryParameter(this, "container_bg_color")
                if (containerBackgroundColor != null) {
                    val color = ColorParser(null).let {
                        it.setArgbMode(argbMode)
                        it.parse(containerBackgroundColor)
                    }
                    if (color != null) {
                        val parentContainer = realView()
                        if (parentContainer != null) {
                            // An attached view colors its parent at once. A detached one posts the
                            // task to the view's handler instead.
                            if (parentContainer.isAttachedToWindow) {
                                (parentContainer.parent as? ViewGroup)?.setBackgroundColor(
                                    color
                                )
                            } else {
                                HandlerUtils.postSafely(
                                    parentContainer,
                                    BackgroundColorTask(parentContainer, color)
                                )
                            }
                        }
                        ALog.i(
                            "Cube",
                            StringBuilderCache.release(
                                StringBuilderCache.get().append("========container_bg_color:").append(color)
                                    .append(",lynxView?.parent:")
                                    .append(parentContainer?.parent)
                            )
                        )
                    }
                }
            }

            ALog.i(
                "Cube",
                StringBuilderCache.release(
                    StringBuilderCache.get().append("========padWidth:").append(padWidth)
                        .append(",padHeight:").append(padHeight)
                )
            )
            // The pad size is in px. The dp versions feed global props and orientation, while the
            // px values feed the exact measure, layout params and screen metrics.
            val padWidthDp = padWidth?.run { UIUtils.px2dip(config.activity, this.toFloat()) }
            val padHeightDp = padHeight?.run { UIUtils.px2dip(config.activity, this.toFloat()) }
            getPadGlobalProps(
                padWidthDp,
                padHeightDp
            )?.let {
                kitView?.updateGlobalProps(it)
                ALog.i(
                    "Cube",
                    StringBuilderCache.release(StringBuilderCache.get().append("updateGlobalProps:").append(it))
                )
            }
            // The exact measure specs are applied only when both dimensions are known.
            if (padWidth != null && padHeight != null) {
                kitView?.h?.LJJJI(
                    View.MeasureSpec.makeMeasureSpec(
                        padWidth,
                        View.MeasureSpec.EXACTLY
                    ), View.MeasureSpec.makeMeasureSpec(
                        padHeight,
                        View.MeasureSpec.EXACTLY
                    )
                )
            }
            // setKitViewSize and updateScreenMetrics each handle a null dimension in their own
            // way.
            setKitViewSize(kitView, padWidth, padHeight)

            updateScreenMetrics(kitView, padWidth, padHeight)
            // Orientation is applied only on a configuration change. During load, newConfig is
            // null.
            newConfig?.let {
                applyOrientation(kitView, newConfig, padWidthDp, padHeightDp)
            }
            ALog.i(
                "Cube",
                StringBuilderCache.release(
                    StringBuilderCache.get().append("updateLynxScreenMetrics :  padWidthDp ")
                        .append(padWidthDp).append(" , padHeightDp ")
                        .append(padHeightDp)
                )
            )
        }.onFailure { throwable ->
            ALog.e(
                "Cube",
                StringBuilderCache.release(
                    StringBuilderCache.get().append("========padAdapterIfNeed:").append(throwable.message)
                        .append(',').append(throwable.cause)
                )
            )
        }

        return true
    }

    override fun loadSchema(
        newLoadSchemaModel: CubeInternalSchemaModel?,
        openSchemaAction: ((LynxLoadConfig) -> Unit)?
    ) {
        // A null model returns without reporting anything.
        newLoadSchemaModel ?: return

        val cachedOriginalUrl = newLoadSchemaModel.schema
        var redirectedUrl = redirectIfNeed(cachedOriginalUrl)
        val actualLoadSchemaModel =
            if (redirectedUrl != newLoadSchemaModel.schema) {
                CubeInternalSchemaModel(
                    Uri.parse(redirectedUrl),
                    redirectedUrl,
                    newLoadSchemaModel.schemaCost
                )
            } else {
                newLoadSchemaModel
            }
        redirectedUrl = actualLoadSchemaModel.schema

        // currentUrl is read before any openSchema call, so the same-URL check below compares
        // against the previous schema.
        val currentUrl = cubeContext.getSchemaModel()?.schema
        val newUrl = actualLoadSchemaModel.schema
        ALog.i(
            "Cube",
            StringBuilderCache.release(
                StringBuilderCache.get().append("load -> current url = ").append(currentUrl)
                    .append(", current status = ").append(cubeContext.currentStatus())
                    .append(" new url = ").append(newUrl)
                    .append(", lynxView = ").append(kitView)
                    .append(", cube instance = ").append(this)
            )
        )

        reporter.loadStartTime = System.currentTimeMillis()

        // A blank URL records the error time and reports a load failure while leaving the status
        // at INIT.
        if (newUrl.isNullOrBlank()) {
            reporter.errorTime = System.currentTimeMillis()
            reporter.reportLoadFailure(
                false,
                CubeLynxError(
                    -1,
                    "Url is null or empty"
                )
            )
            return
        }

        // Listeners and pad adaptation run before the status check, so a rejected second load
        // still triggers them.
        listenerSet.listeners.forEach { it.onUrlChanged(newUrl) }

        adaptPad(actualLoadSchemaModel, null)

        loadingModels.addIfAbsent(LoadRequest(actualLoadSchemaModel))
        // Atomic move from INIT, so only one load can start. Any other previous status means a
        // second load, or a load after success, failure or destroy. That status is left as it is,
        // kept in lastStatus and reported as a failure, and nothing else in this method runs.
        val previousStatus = if (cubeContext.statusRef.compareAndSet(CubeLoadState.INIT, CubeLoadState.LOADING))
            CubeLoadState.INIT else cubeContext.statusRef.get()
        if (previousStatus != CubeLoadState.INIT) {
            cubeContext.lastStatus = previousStatus
            reporter.errorTime = System.currentTimeMillis()
            reporter.reportLoadFailure(
                false,
                CubeLynxError(
                    -1,
                    StringBuilderCache.release(
                        StringBuilderCache.get().append("Wrong status ").append(previousStatus)
                    )
                )
            )
            return
        }
        // Props are pushed for a different URL using the extra params, or an empty map when they
        // are null. For the same URL they are pushed only when the extra params are non-empty.
        if (openSchemaAction != null) {
            openSchemaAction(config.lynxLoadConfig)
            val updateLynxProps = config.lynxLoadConfig.extraParams
            if (currentUrl == newUrl) {
                if (updateLynxProps != null && updateLynxProps.isNotEmpty()) {
                    openSchema(actualLoadSchemaModel, updateLynxProps)
                }
            } else {
                openSchema(actualLoadSchemaModel, updateLynxProps ?: LinkedHashMap())
            }
        }
        var updateLynxData: MutableMap<String, Any>? = null
        // Listeners may change the load config under the lock. The init data is copied inside the
        // lock so later edits do not reach this load.
        synchronized(config) {
            for (listener in cubeListeners) {
                listener.onLoadConfig(config.lynxLoadConfig)
            }
            config.lynxLoadConfig.initData?.let {
                updateLynxData = LinkedHashMap<String, Any>().apply {
                    putAll(it)
                }
            }
        }
        val lynxLoadConfig = config.lynxLoadConfig
        initParams.apply {
            LJIILL = lynxLoadConfig.readResOnMainThread
            LJIILLIIL = lynxLoadConfig.renderTemplateOnMainThread
            // An empty init data map sets nothing. Otherwise the schema's direct-pass flag chooses
            // between a TemplateData built from the map and the converted form, and only one of
            // LJIILIIL and LJIJJLI is set.
            updateLynxData?.let {
                if (it.isNotEmpty()) {
                    if (actualLoadSchemaModel.isEnableDataDirectPass) {
                        LJIILIIL = TemplateData.fromMap(it)
                    } else {
                        LJIJJLI = InitDataConverter.convert(it)
                    }
                }
            }
        }

        // With the default switch at 1, the code cache is loaded here whether or not a bundle is
        // cached. With any other value it is loaded below, only for a cached bundle whose meta
        // enables it. Either way it is loaded at most once.
        if (actualLoadSchemaModel.isEnableMemoryCache && !actualLoadSchemaModel.isDisableGecko) {
            if (ABManager.getInstance().getIntValue(
                    true,
                    "cube_code_cache_default_enable",
                    31744,
                    0
                ) == 1
            ) {
                loadCodeCache(actualLoadSchemaModel)
            }
        }

        initParams.apply {
            runCatching {
                StringBuilderCache.release(
                    StringBuilderCache.get().append("bundle拦截判断，url=").append(actualLoadSchemaModel.schemaUri)
                        .append(" , enableMemory=").append(actualLoadSchemaModel.isEnableMemoryCache)
                        .append(" ,disableGecko=").append(actualLoadSchemaModel.isDisableGecko)
                )
                // Template cache lookup runs only with memory cache on and the disable-Gecko flag
                // off. Otherwise hasTemplateBundle keeps its previous value and nothing is
                // reported.
                if (actualLoadSchemaModel.isEnableMemoryCache && !actualLoadSchemaModel.isDisableGecko) {
                    val bundleName = actualLoadSchemaModel.bundleName
                    val channel = actualLoadSchemaModel.channel
                    val entry = TemplateBundleCache.findEntry(bundleName, channel)
                    if (entry != null) {
                        LJJIFFI = entry.templateBundle
                        // The entry's version becomes the package digest, which LJJIJ sends as
                        // geckoId when no resource info exists.
                        cubeContext.packageDigest = entry.version.toString()

                        // Meta is looked up only for non-empty bundle name and channel, so an
                        // empty key never triggers the code cache here.
                        if (bundleName.isNotEmpty() && channel.isNotEmpty()) {
                            val entryMeta =
                                TemplateBundleCache.entryMeta[CacheKey(
                                    bundleName,
                                    channel
                                )]
                            if (entryMeta != null && entryMeta.codeCacheEnabled
                                && ABManager.getInstance()
                                    .getIntValue(
                                        true,
                                        "cube_code_cache_default_enable",
                                        31744,
                                        0
                                    ) != 1
                            ) {
                                loadCodeCache(actualLoadSchemaModel)
                            }
                        }
                        cubeContext.hasTemplateBundle = true

                        reportPredecodeResult(1)
                    } else {
                        cubeContext.hasTemplateBundle = false
                        reportPredecodeResult(0)
                    }
                }
            }
        }

        // Registers each dynamic component listed for the config's scene whose bundle is still in
        // the component cache. Keys without a cached bundle are skipped, and dynamicComponents is
        // set only when at least one was registered.
        realView()?.let {
            val componentNames = mutableListOf<String>()
            val componentBundles = mutableListOf<TemplateBundle>()
            config.scene?.let { scene ->
                TemplateBundleCache.sceneComponents[scene]?.let { keys ->
                    val bundles = mutableListOf<Pair<String, TemplateBundle>>()
                    for (key in keys) {
                        TemplateBundleCache.componentCache.get(key)?.templateBundle?.let { bundle ->
                            bundles.add(Pair(key, bundle))
                        }
                    }
                    for ((key, bundle) in bundles) {
                        componentNames.add(key)
                        componentBundles.add(bundle)
                        it.registerDynamicComponent(key, bundle)
                    }
                }
            }
            if (componentNames.isNotEmpty()) {
                cubeContext.dynamicComponents = componentNames
            }
        }

        // The load end time and onLoadFinished are recorded before the kit view is asked to load
        // the URL below.
        reporter.loadEndTime = System.currentTimeMillis()
        for (listener in listenerSet.listeners) {
            listener.onLoadFinished()
        }

        if (redirectedUrl.isNotBlank()) {
            // The config change listener is removed before loading. The loader's priority is reset
            // to NORMAL and the load type to LOAD before the kit view loads the URL, with
            // listenerSet receiving its callbacks.
            removeListener(configChangeListener)
            initParams.LJJII?.loadPriority = LoadPriority.NORMAL
            loadType = LoadType.LOAD
            applyImageConfig()
            kitView?.LJIIL(redirectedUrl, listenerSet)
            // loadStarted is flipped from true to false only if it was true. Otherwise it is left
            // unchanged.
            cubeContext.loadStarted.compareAndSet(true, false)
        }
    }

    override fun openSchemaWithTarget(
        newLoadSchemaModel: CubeInternalSchemaModel?,
        updateLynxProps: MutableMap<String, Any>,
        target: String?
    ) {
        // Only props are updated. The callback is built around the same map that performUpdateData
        // may add timing flags to.
        performUpdateData(
            newLoadSchemaModel,
            updateLynxProps,
            target,
            DataUpdateCallback(updateLynxProps)
        )
    }

    fun setKitViewSize(
        kitView: LynxKitView?,
        padWidth: Int?,
        padHeight: Int?
    ) {
        // Reuses the view's FrameLayout params, or creates MATCH_PARENT ones. A null dimension
        // keeps the previous value, and the view is always centered.
        kitView?.h?.apply {
            (layoutParams as? FrameLayout.LayoutParams ?: FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )).apply {
                padWidth?.let { this.width = it }
                padHeight?.let { this.height = it }
                gravity = Gravity.CENTER
            }.run {
                ViewHelper.setLayoutParams(this@apply, this@run)
            }
            ALog.i("Cube", "kitView set size : width=$padWidth,height=$padHeight")
        }
    }

    fun updateScreenMetrics(
        kitView: LynxKitView?,
        padWidth: Int?,
        padHeight: Int?
    ) {
        // A pad size is used only when both dimensions are present. With either one missing, the
        // full screen size is used. Nothing happens without a kit view.
        when {
            kitView == null -> return
            padWidth != null && padHeight != null -> kitView.updateScreenMetrics(
                padWidth,
                padHeight
            )
            else -> {
                ViewUtil.getScreenInfo(config.activity)?.run {
                    kitView.updateScreenMetrics(
                        width, height
                    )
                    ALog.i(
                        "Cube",
                        StringBuilderCache.release(
                            StringBuilderCache.get().append("CubeInstance updateLynxScreenMetrics :  width ")
                                .append(width).append(" , height ").append(height)
                        )
                    )
                }
            }
        }
    }

    override fun openSchemaWithParams(
        newLoadSchemaModel: CubeInternalSchemaModel?,
        updateLynxProps: MutableMap<String, Any>,
        target: String?,
        updateLynxData: MutableMap<String, Any>
    ) {
        // The action carries the data and props. performUpdateData runs it only after its status
        // gate and timing-flag handling.
        val action = UpdateDataAction(this, updateLynxData, newLoadSchemaModel, updateLynxProps)
        performUpdateData(
            newLoadSchemaModel,
            updateLynxProps,
            target,
            action
        )
    }

    fun applyOrientation(
        kitView: LynxKitView?,
        newConfig: Configuration,
        padWidthDp: Int?,
        padHeightDp: Int?
    ) {
        // The match is by ordinal against Configuration.orientation, so the enum order has to line
        // up with those values. An unmatched value becomes UNKNOWN.
        val screenOrientation = ScreenOrientation.values().find {
            it.ordinal == newConfig.orientation
        } ?: ScreenOrientation.UNKNOWN

        // An unchanged orientation is ignored, so repeated config changes with the same
        // orientation do nothing.
        if (screenOrientation == this.screenOrientation) {
            return
        }

        kitView?.h?.let {
            // The orientation task goes through LJJJZ with the Lynx view. The orientation is
            // recorded even when there is no view.
            LJJJZ(
                it,
                OrientationTask(
                    screenOrientation,
                    this,
                    it,
                    padWidthDp,
                    padHeightDp
                )
            )
        }
        this.screenOrientation = screenOrientation
    }

    fun performUpdateData(
        newLoadSchemaModel: CubeInternalSchemaModel?,
        updateLynxProps: MutableMap<String, Any>,
        target: String?,
        updateAction: (LynxKitView) -> Unit
    ) {
        ALog.i(
            "Cube",
            StringBuilderCache.release(
                StringBuilderCache.get().append("updateData -> current url = ")
                    .append(cubeContext.getSchemaModel()?.schema)
                    .append(", current status = ").append(cubeContext.currentStatus())
                    .append(", lynxView = ").append(kitView)
                    .append(", cube instance = ").append(this)
            )
        )
        // A destroyed or failed container reports a failed update with zero cost and never calls
        // the action.
        if (cubeContext.currentStatus() == CubeLoadState.DESTROYED || cubeContext.currentStatus() == CubeLoadState.FAIL) {
            val error = StringBuilderCache.release(
                StringBuilderCache.get().append("Wrong status ").append(cubeContext.currentStatus())
            )
            reporter.reportUpdateData(
                0L,
                error,
                updateLynxProps,
                false
            )
            return
        }
        var costTime = 0L
        runCatching {
            val view = kitView ?: throw IllegalStateException("lynx kit view is null")
            // Only the first update after creation can add the actual-FMP timing flag, and only
            // while isRunning. firstLoad is cleared even when not running.
            if (firstLoad) {
                firstLoad = false
                if (isRunning()) {
                    updateLynxProps["__lynx_timing_flag"] = "__lynx_timing_actual_fmp"
                    cubeState.loadCost = newLoadSchemaModel?.schemaCost ?: 0L
                }
            }
            for (listener in cubeListeners) {
                listener.onTemplateParams(updateLynxProps)
            }
            // A non-empty target overwrites any timing flag set above. Example: a first update
            // while running with target "x" ends with __lynx_timing_flag = "x".
            if (target?.isNotEmpty() == true) {
                updateLynxProps["__lynx_timing_flag"] = target
            }
            applyImageConfig()
            val startTime = System.currentTimeMillis()
            // costTime covers only the action. If an earlier step throws, the failure is reported
            // with cost 0.
            updateAction(view)
            costTime = System.currentTimeMillis() - startTime
        }.onFailure { throwable ->
            ALog.e(
                "Cube",
                StringBuilderCache.release(
                    StringBuilderCache.get().append("cube instance updateData error ")
                        .append(cubeContext.resourceKey).append(", ")
                        .append(cubeContext.getSchemaModel()?.schema)
                ),
                throwable
            )
            reporter.reportUpdateData(costTime, throwable.message, updateLynxProps, false)
        }.onSuccess {
            reporter.reportUpdateData(costTime, null, updateLynxProps, true)
        }
    }

    fun getPadGlobalProps(
        contentWidth: Int? = null,
        contentHeight: Int? = null,
        schemaModel: CubeInternalSchemaModel? = null
    ): Map<String, Any>? {
        var padWidth: Int? = contentWidth
        var padHeight: Int? = contentHeight
        // For a qualifying schema, the calculated size replaces the passed values, even with null.
        // Example: a qualifying schema whose calculation yields two nulls returns null despite
        // non-null arguments.
        if (schemaModel != null && PadAdapter.isAdaptPad(schemaModel)) {
            PadAdapter.calculatePadSize(config.activity, schemaModel).run {
                padWidth = first?.run {
                    UIUtils.px2dip(
                        config.activity,
                        this.toFloat()
                    )
                }
                padHeight = second?.run {
                    UIUtils.px2dip(
                        config.activity,
                        this.toFloat()
                    )
                }
            }
        }
        // Returns null when both sizes are null. Otherwise it returns adaptPad true plus whichever
        // dp sizes are present.
        return if (padWidth != null || padHeight != null) {
            LinkedHashMap<String, Any>().apply {
                this["adaptPad"] = true
                padWidth?.run { this@apply["contentWidth"] = this }
                padHeight?.run { this@apply["contentHeight"] = this }
            }
        } else null
    }

    private fun redirectIfNeed(url: String): String {
        return url
    }
}
