/*
 * Turns a load request into a mounted Lynx card, then feeds that card data and events until it is
 * released. loadSchema records the params, joins the host lifecycle and registers optional
 * behaviors, then hands off to loadDefault. loadDefault builds the view, attaches it to the
 * container and starts the load. Later calls (updateCardData, sendEvent, onPageVisibilityChange,
 * onConfigurationChanged) act on the view or provider kept in cardState. Which one they use
 * depends on useAnnieX, so that flag must be set before loading. release clears that shared state
 * once, on ON_DESTROY or when called directly.
 */
package com.bytedance.android.ec.hybrid.card.impl

import shared.AnimaXBehavior
import shared.AnimaXManager
import shared.CardLoadMetrics
import shared.CardReleasedEvent
import shared.CardRenderInfo
import shared.CardState
import shared.ECLynxCardHelper
import shared.ECLynxCardState
import shared.EmbeddedLynxInfo
import shared.EventSenderProvider
import shared.ForbidOriginImageBehavior
import shared.HybridLogger2
import shared.LoadCallbackAdapter
import shared.LoadError
import shared.LoadLogCategory
import shared.LoadMode
import shared.LoadMonitor
import shared.LoadTiming
import shared.LogCategory
import shared.LoggerProvider
import shared.LynxCardSettings
import shared.LynxGlobalEvent
import shared.LynxLoadCallback
import shared.LynxLoadParams
import shared.LynxModelTask
import shared.PreloadLogCategory
import shared.PreloadManager
import shared.SchemaUtils
import shared.ViewUtils2

import android.app.ActivityManager
import android.content.pm.ConfigurationInfo
import android.net.Uri
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import bolts.Task

import com.bytedance.android.anniex.api.AnnieXApi
import com.bytedance.android.anniex.api.createLynxView
import com.bytedance.android.anniex.assemble.AnnieX
import com.bytedance.android.anniex.model.AnnieXLynxModel
import com.bytedance.android.bst.api.BstSDK
import com.bytedance.android.ec.hybrid.ECHybrid
import com.bytedance.android.ec.hybrid.card.event.ECEventCenter
import com.bytedance.android.ec.hybrid.data.ECHybridLynxEmbeddedModeConfig
import com.bytedance.android.ec.hybrid.list.entity.ECHybridListItemVO
import com.bytedance.android.shopping.verse.api.IVerseService
import com.bytedance.common.utility.UIUtils
import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory
import com.zenlafen.tasm.TemplateData
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver
import com.ss.android.ugc.aweme.framework.services.ServiceManager

import java.lang.reflect.Method

import kotlin.jvm.internal.Ref

import org.json.JSONObject

/**
 * Registered as a lifecycle observer of the host in loadSchema, so the host's ON_DESTROY reaches
 * onStateChanged and then release.
 */
class ECLynxCard : ByteXGenericLifecycleObserver {
    /**
     * Holds all per-load state: params, view or provider, metrics, timing, visibility and parsed
     * schema flags; built with this card so helpers can reach back to it.
     */
    val cardState = ECLynxCardState(this)

    val logger by lazy(LoggerProvider())

    var loadStatus: CardState = CardState.IDLE

    val allowCache: Boolean = true

    var released: Boolean = false

    val isLottieReady: Boolean
        get() = false

    /**
     * Last render info given to updateCardData, kept whether or not the view applied it.
     */
    var pendingData: CardRenderInfo? = null

    /**
     * Remembers the immediately flag of the last updateCardData call; stays null until the first
     * call.
     */
    var dataFlag: Boolean? = null

    /**
     * Chooses between the view path and the provider path in release, updateCardData, sendEvent
     * and onConfigurationChanged; only loadUseAnnieX sets it to true.
     */
    var useAnnieX: Boolean = false

    companion object {
        /**
         * Looked up once when the class loads; it may be null, so every use goes through a safe
         * call.
         */
        @JvmField
        val verseService: IVerseService? = ServiceManager.get().getService(IVerseService::class.java)

        /**
         * Adds up to two behaviors to the mutable behavior list of params before the view is
         * built, based on query flags in the schema string.
         */
        @JvmStatic
        fun registerLottieBehavior(params: LynxLoadParams) {
            val schema = params.schema()
            // The image behavior is added unless the schema carries forbid_origin_image with a
            // value other than "1". A schema without the key, or with ?forbid_origin_image=1, adds
            // it; ?forbid_origin_image=0, or a parse error, skips it.
            val addImageBehavior = if (schema.contains("forbid_origin_image")) {
                kotlin.runCatching {
                    Uri.parse(schema).getQueryParameter("forbid_origin_image") == "1"
                }.getOrDefault(false)
            } else {
                true
            }
            if (addImageBehavior) {
                addBehavior(params.behaviors(), ForbidOriginImageBehavior())
            }
            // A cheap substring test that skips URI parsing for schemas that never mention
            // enable_animax; only the exact value "1" goes on.
            if (!schema.contains("enable_animax")) {
                return
            }
            val enableAnimaX = kotlin.runCatching {
                Uri.parse(schema).getQueryParameter("enable_animax") == "1"
            }.getOrDefault(false)
            if (!enableAnimaX) {
                return
            }
            // Without a host application context the device cannot be probed, so AnimaX is left
            // uninitialized.
            val applicationContext =
                ECHybrid.getHostService()?.iHybridHostAppInfo?.applicationContext ?: return
            // Shared init state: 0 means not yet tried, 1 success, 2 failure. The lock plus the
            // re-check inside it make sure only one caller probes and reflects, and the state is
            // never reset to 0 here.
            val initState = AnimaXManager.initState
            if (initState.get() == 0) {
                synchronized(AnimaXManager) {
                    if (initState.get() != 1 && initState.get() != 2) {
                        var glEsSupported = false
                        // Any exception while reading the device configuration leaves
                        // glEsSupported false, which is recorded as a failed init.
                        kotlin.runCatching {
                            val activityManager = applicationContext.getSystemService("activity") as? ActivityManager
                            val configurationInfo: ConfigurationInfo? = activityManager?.deviceConfigurationInfo
                            // AnimaX needs OpenGL ES 3.0 (0x30000)
                            glEsSupported = configurationInfo != null && configurationInfo.reqGlEsVersion >= 0x30000
                        }
                        if (!glEsSupported) {
                            AnimaXManager.initState.set(2)
                            HybridLogger2.e(AnimaXManager.logCategory, "initAnimaXInstance fail, es version not support")
                        } else {
                            try {
                                // Reached through reflection, so a missing class or method throws
                                // and is caught below, leaving the static fields as they were.
                                val instMethod: Method? =
                                    ViewUtils2.classForName("com.zenlafen.animax.util.LynxAnimaX").getMethod("inst")
                                val instance = if (instMethod != null) {
                                    ViewUtils2.invoke(null, instMethod, arrayOf<Any>())
                                } else {
                                    null
                                }
                                AnimaXManager.sAnimaXInstance = instance
                                AnimaXManager.sCreateUIMethod =
                                    instance?.javaClass?.getMethod("createUI", LynxContext::class.java)
                            } catch (e: Exception) {
                                HybridLogger2.e(AnimaXManager.logCategory, "initAnimaXInstance fail, e: ${e.message}")
                            }
                            // Success needs both the instance and its createUI(LynxContext)
                            // method; a partial result counts as failure and is cached as state 2.
                            if (AnimaXManager.sAnimaXInstance != null && AnimaXManager.sCreateUIMethod != null) {
                                AnimaXManager.initState.set(1)
                                HybridLogger2.i(AnimaXManager.logCategory, "initAnimaXInstance success")
                            } else {
                                AnimaXManager.initState.set(2)
                                HybridLogger2.i(
                                    AnimaXManager.logCategory,
                                    "initAnimaXInstance fail, sAnimaXInstance: ${AnimaXManager.sAnimaXInstance}" +
                                            ", sCreateUIMethod: ${AnimaXManager.sCreateUIMethod}"
                                )
                            }
                        }
                    }
                }
            }
            // Reached whether this caller did the init or found it done earlier, so every later
            // card with the flag reuses the cached result.
            if (AnimaXManager.initState.get() == 1) {
                // Construction errors are only logged; the card still loads, just without the
                // AnimaX behavior.
                val animaXBehavior = try {
                    AnimaXBehavior()
                } catch (e: Exception) {
                    HybridLogger2.e(AnimaXManager.logCategory, "mapLottieToAnimaX fail. e: ${e.message}")
                    return
                }
                addBehavior(params.behaviors(), animaXBehavior)
                return
            }
            HybridLogger2.i(AnimaXManager.logCategory, "mapLottieToAnimaX fail, init not success")
        }

        /**
         * Adds behavior only when no Behavior with the same name is already in the list, so
         * calling registerLottieBehavior twice on the same params adds nothing new. The list must
         * really be an ArrayList, or the cast throws ClassCastException.
         */
        @JvmStatic
        fun addBehavior(behaviors: List<*>, behavior: Behavior) {
            val name = behavior.name
            for (item in behaviors) {
                if (item is Behavior && item.name == name) {
                    return
                }
            }
            @Suppress("UNCHECKED_CAST")
            (behaviors as ArrayList<Any?>).add(behavior)
        }
    }

    /**
     * Runs at most once per load: the released flag makes repeat calls return at once, and
     * loadSchema sets it back to false.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun release() {
        if (released) {
            return
        }
        // Destroys the view; outside view mode it also drops the provider. Either way later sendEvent
        // or data calls find null and do nothing.
        if (useAnnieX) {
            cardState.view?.destroy()
            cardState.view = null
        } else {
            cardState.view?.destroy()
            cardState.view = null
            cardState.provider = null
        }

        cardState.run {
            metrics = null
            loadTiming = null
            visibility = null

            // Any remaining globalProps are broadcast one last time under "ec.updateGlobalProps"
            // before the field is cleared.
            globalProps?.let { globalProps ->
                ECEventCenter.getService().sendGlobalProps(globalProps, "ec.updateGlobalProps")
            }

            this.globalProps = null
        }

        // Unregisters from the event center and stops observing the lifecycle, so a second
        // ON_DESTROY no longer reaches this card.
        ECEventCenter.getService().unregister(CardReleasedEvent(this))
        cardState.loadParams?.lifecycle()?.removeObserver(this)

        released = true
        verseService?.release()
    }

    /**
     * Only ON_DESTROY matters; all other lifecycle events are ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            release()
        }
    }

    /**
     * The flag must be set before loadSchema, since release and the data paths read it afterwards.
     */
    fun loadUseAnnieX(params: LynxLoadParams) {
        useAnnieX = true
        loadSchema(params)
    }

    /**
     * The entry point for every load. It resets release state, sets the start time used later for
     * the create-view duration, and registers behaviors before any view exists.
     */
    fun loadSchema(newParams: LynxLoadParams) {
        with(cardState) {
            loadParams = newParams
            loadStartTime = System.currentTimeMillis()
            released = false
            newParams.lifecycle()?.addObserver(this@ECLynxCard)
            registerLottieBehavior(newParams)
        }
        // Both pre-modes rewrite params.mode to DEFAULT and then fall through to the normal load.
        // The same params object, if used again, loads directly.
        when (newParams.mode) {
            LoadMode.PRE_CREATE_VIEW -> {
                val rootPath = SchemaUtils.buildUri(newParams)
                SchemaUtils.prepare(rootPath)
                LoadMonitor.reportLoad(0, 0, "load", null, "")
                newParams.mode = LoadMode.DEFAULT
                loadDefault(newParams)
            }
            LoadMode.PRE_LOAD -> {
                HybridLogger2.i(PreloadLogCategory, "PRE_LOAD")
                LoadMonitor.reportPreload("start", false, newParams.cardType().toString(), false)
                PreloadManager.preload(newParams, cardState)
                LoadMonitor.reportPreload("failed", false, newParams.cardType().toString(), false)
                newParams.mode = LoadMode.DEFAULT
                loadDefault(newParams)
            }
            else -> {
                loadDefault(newParams)
            }
        }
    }

    /**
     * Builds and attaches the view, then starts the load. Any Throwable thrown on the way is
     * caught and recorded in metrics as FAILED with code -1005, so callers never see it thrown.
     */
    fun loadDefault(params: LynxLoadParams) {
        HybridLogger2.i(LoadLogCategory, "load by ECLynxAnnieXDefaultLoad")
        with(cardState) {
            HybridLogger2.i(LoadLogCategory, "default load schema: ${params.schema()}")
            // pageKey is the params' hash code as a string; sendEvent on the provider path later
            // uses it to address global events.
            pageKey = params.hashCode().toString()
            loadParams = params
            metrics = CardLoadMetrics(null)
            try {
                loadTiming = LoadTiming().apply {
                    position = -1
                }
                // Visibility is created before the view; its loadCallback is filled in only at the
                // end, once the load has started.
                visibility = LynxCardSettings.createVisibility(params, this)

                val context = params.context()
                if (ECLynxCardHelper.enableEnsureLynxInit) {
                    AnnieX.ensureLynxInitialized(context)
                }

                loadTiming?.createViewStartTime = System.currentTimeMillis()

                val loadUri = SchemaUtils.buildUri(params)
                val urlPrefix = loadUri.toString()
                // Schema flags with defaults. A missing enable_js_runtime gives true, and any
                // value other than "true" (case ignored) gives false. A non-numeric
                // thread_strategy throws NumberFormatException, which the outer catch turns into a
                // failed load.
                jsRuntime = loadUri.getQueryParameter("enable_js_runtime")?.toBoolean() ?: true

                strictMode = loadUri.getQueryParameter("enable_lynx_strict_mode")?.toBoolean() ?: false
                threadStrategy =
                    loadUri.getQueryParameter("thread_strategy")?.toInt() ?: 0

                // Kept in an ObjectRef so LynxModelTask sees the same model reference that the
                // view was loaded with.
                val modelRef = Ref.ObjectRef<AnnieXLynxModel>()
                val embeddedModelConfig: ECHybridLynxEmbeddedModeConfig = ECLynxCardHelper.embeddedModeConfig
                // Embedded mode builds the view from embeddedInfo's model. Otherwise a standalone
                // model is built, and embeddedInfo stays null to pick the branch at load time.
                val embeddedInfo: EmbeddedLynxInfo?
                if (embeddedModelConfig.enableEmbeddedModel(
                        null,
                        null,
                    )
                ) {
                    embeddedInfo = ECLynxCardHelper.buildEmbeddedInfo(loadUri, params, this)
                    view = AnnieXApi.createEmbeddedLynxView(
                        params.context(),
                        embeddedInfo.model,
                        embeddedInfo,
                    )
                } else {
                    modelRef.element = ECLynxCardHelper.buildLynxModel(loadUri, params, this)
                    view = AnnieX.createLynxView(
                        params.context(),
                        modelRef.element,
                    )
                    embeddedInfo = null
                }

                // The view is configured and added to the container at MATCH_PARENT width and
                // WRAP_CONTENT height before load is called. If creation gave null, nothing is
                // attached and nothing is loaded.
                view?.also { lynxView ->
                    if (LynxCardSettings.enableUpdateScreenMetrics) {
                        lynxView.updateScreenMetrics(
                            UIUtils.getScreenWidth(lynxView.context),
                            UIUtils.getScreenHeight(lynxView.context),
                        )
                    }
                    ECLynxCardHelper.applyViewConfig(lynxView, params)
                    ECLynxCardHelper.setupView(lynxView, params, this)
                    ECLynxCardHelper.bindUrl(lynxView, urlPrefix)
                    params.container().addView(
                        lynxView,
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                        ),
                    )
                }

                val now = System.currentTimeMillis()
                loadTiming?.createViewEndTime = now
                // Measured from loadStartTime, which loadSchema sets. A direct call to loadDefault
                // reuses whatever start time was stored before.
                metrics?.reportCreateViewDuration(now - loadStartTime)
                val providerFactory: ContextProviderFactory =
                    ECLynxCardHelper.createContextProviderFactory(params, this)
                // One callback object shares timing, visibility and metrics with this load; it is
                // also wrapped into visibility below.
                val loadCallback = LynxLoadCallback(null, null, null, loadTiming, visibility, metrics, null)
                view?.also { lynxView ->
                    if (embeddedInfo != null) {
                        view?.load(embeddedInfo.model, providerFactory, loadCallback)
                    } else {
                        val model = modelRef.element
                        if (model != null) {
                            view?.load(model, providerFactory, loadCallback)
                            // The post-load task runs only for the standalone model. With
                            // enableAsyncModelTask it runs on a background thread; otherwise it
                            // blocks this call.
                            if (modelRef.element.enablePostLoadTask) {
                                val task =
                                    LynxModelTask(
                                        lynxView,
                                        modelRef,
                                    )
                                if (LynxCardSettings.enableAsyncModelTask) {
                                    Task.callInBackground { task.run() }
                                } else {
                                    task.run()
                                }
                            }
                        }
                    }
                }
                ECLynxCardHelper.afterLoad(this)

                visibility?.also {
                    it.loadCallback = LoadCallbackAdapter(loadCallback)
                }
            } catch (throwable: Throwable) {
                val failedMessage = "ECLynxCard load failed, e: ${throwable.message}"
                metrics?.updateLoadStatus(LoadError.FAILED, -1005, failedMessage)
                HybridLogger2.e(LoadLogCategory, "$failedMessage, schema: ${loadParams?.schema()}")
            }
        }
    }

    /**
     * Only the view path reacts to size changes; the provider path ignores them.
     */
    fun onConfigurationChanged(screenWidth: Int, screenHeight: Int) {
        if (useAnnieX) {
            cardState.view?.also { lynxView ->
                lynxView.updateScreenMetrics(screenWidth, screenHeight)
                lynxView.requestLayout()
            }
        }
    }

    /**
     * A card that already finished loading marks new data as cache data. The data is stored in
     * pendingData and dataFlag before being sent to the view path or the provider path.
     */
    fun updateCardData(smd: CardRenderInfo, immediately: Boolean) {
        if (ECHybrid.getHostABService()?.isExperimentEnabled() == true && !allowCache) {
            return
        }

        smd.isCacheData = loadStatus == CardState.SUCCESS

        pendingData = smd
        dataFlag = immediately

        if (useAnnieX) {
            updateLynxViewData(smd, immediately)
        } else {
            startDataUpdate(smd, immediately)
        }
    }

    /**
     * On the view path a null map becomes a null JSON payload. On the provider path the event is
     * built from cardState's pageKey and flags and sent through its weak sender reference, if one
     * is still set.
     */
    fun sendEvent(name: String, smd: Map<String, Any?>?) {
        if (useAnnieX) {
            cardState.view?.sendGlobalEvent(smd?.let { JSONObject(it) }, name, true)
        } else {
            with(cardState) {
                LynxGlobalEvent(
                    pageKey = pageKey, eventName = name, strictMode = strictMode, data = smd,
                    jsRuntime = jsRuntime, senderProvider = EventSenderProvider(this),
                ).also { event ->
                    event.senderRef.get()?.send()
                }
            }
        }
    }

    /**
     * Returns early when there is data to show and only logs the schema when neither cardData nor
     * cardList is set.
     */
    fun startDataUpdate(smd: CardRenderInfo, immediately: Boolean) {
        with(cardState) {
            if (immediately && isLottieReady) {
                return
            }

            when {
                smd.cardData != null -> return
                smd.cardList != null -> return
            }

            HybridLogger2.i(LoadLogCategory, "start ec lynx card data schema: ${loadParams?.schema()}")
        }
    }

    /**
     * cardData always wins over cardList; with neither set, nothing is sent to the view, but the
     * log line still runs.
     */
    fun updateLynxViewData(smd: CardRenderInfo, immediately: Boolean) {
        with(cardState) {
            // Strategy value 3 from the schema's thread_strategy forces a layout pass before the
            // data is applied.
            if (threadStrategy == 3) {
                view?.requestLayout()
            }

            // The immediate path sends TemplateData through LJJIIZ and returns, skipping
            // updateData and the log line below.
            if (immediately && isLottieReady) {
                view?.also { lynxView ->
                    val cardData = smd.cardData
                    val cardList = smd.cardList
                    when {
                        cardData != null -> {
                            val props = smd.globalProps
                            if (props == null) {
                                // Without globalProps the raw string is wrapped as is; with them,
                                // the helper combines both into one TemplateData.
                                lynxView.LJJIIZ(TemplateData.fromString(cardData))
                            } else {
                                val data = ECLynxCardHelper.templateDataFromString(cardData, props)
                                lynxView.LJJIIZ(data)
                            }
                        }
                        cardList != null -> {
                            val data =
                                ECLynxCardHelper.templateDataFromList(cardList, smd.globalProps)
                            lynxView.LJJIIZ(data)
                        }
                    }
                }
                return
            }

            view?.also { lynxView ->
                val cardData = smd.cardData
                val cardList = smd.cardList
                when {
                    cardData != null -> {
                        val props = smd.globalProps
                        if (props == null) {
                            lynxView.updateData(cardData)
                        } else {
                            val data = ECLynxCardHelper.templateDataFromString(cardData, props)
                            // Built data is marked read-only before updateData; the plain string
                            // branch passes the string directly.
                            data.markReadOnly()
                            lynxView.updateData(data)
                        }
                    }
                    cardList != null -> {
                        val data = ECLynxCardHelper.templateDataFromList(cardList, smd.globalProps)
                        data?.markReadOnly()
                        lynxView.updateData(data)
                    }
                }
            }
            HybridLogger2.i(LoadLogCategory, "start ec lynx card data schema: ${loadParams?.schema()}")
        }
    }

    /**
     * A null voData does nothing. cardList.value must be a List, or the cast throws. A non-empty
     * list renders as cardList; an empty one falls back to the cardListData string.
     */
    fun bindListItem(cardListData: String, voData: ECHybridListItemVO?, view: ViewGroup) {
        voData ?: return

        val voCardList = voData.cardList.value as List<*>
        if (voCardList.isNotEmpty()) {
            @Suppress("UNCHECKED_CAST")
            val cardList = voData.cardList.value as List<String>
            val globalProps = voData.globalProps
            // Any injected raw data is written into voData's own globalProps object under its key,
            // so the change stays on that object after this call.
            BstSDK.createLynxInjectRawData(view, voData)?.let {
                ViewUtils2.put(globalProps, it.key, it.data)
            }
            val renderInfo = CardRenderInfo()
            renderInfo.cardList = cardList
            renderInfo.globalProps = globalProps
            // List items always ask for an immediate update.
            updateCardData(renderInfo, true)
        } else {
            val globalProps = voData.globalProps
            BstSDK.createLynxInjectRawData(view, voData)?.let {
                ViewUtils2.put(globalProps, it.key, it.data)
            }
            val renderInfo = CardRenderInfo()
            renderInfo.cardData = cardListData
            renderInfo.globalProps = globalProps
            updateCardData(renderInfo, true)
        }
    }

    /**
     * Sends one pageVisibilityChange global event and logs it. visible and is_first_show stay
     * booleans, while is_scroll, is_cache_data and close_visible_refresh become 1 or 0. For
     * example, isScroll=true with the defaults gives is_scroll=1, is_cache_data=0,
     * list_load_count=-1.
     */
    fun onPageVisibilityChange(
        cardVisible: Boolean,
        source: String,
        pageSource: String,
        isFirstShow: Boolean = false,
        isScroll: Boolean = false,
        isCacheData: Boolean = false,
        listLoadCount: Int = -1,
        closeVisibleRefresh: Boolean = false,
    ) {
        val param = mutableMapOf<String, Any?>(
            "visible" to cardVisible,
            "source" to source,
            "page_source" to pageSource,
            "is_first_show" to isFirstShow,
            "is_scroll" to if (isScroll) 1 else 0,
            "is_cache_data" to if (isCacheData) 1 else 0,
            "list_load_count" to listLoadCount,
            "close_visible_refresh" to if (closeVisibleRefresh) 1 else 0,
        )

        sendEvent("pageVisibilityChange", param)
        HybridLogger2.i(
            LogCategory, "onPageVisibilityChange : cardType= ${cardState.loadParams?.cardType()}" +
                    " visible=$cardVisible" + " ,source =$source" + " ,pageSource = $pageSource" +
                    ",  isFirstShow = $isFirstShow" + " ,isScroll = $isScroll" +
                    ",isCacheData = $isCacheData" + " , listLoadCount = $listLoadCount"
        )

        // The first show also releases the shared verse service, the same call release makes.
        if (isFirstShow) {
            verseService?.release()
        }
    }
}
