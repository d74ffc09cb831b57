package com.bytedance.ies.ugc.aweme.dito.core.viewmodel

import X.CacheRequestManager
import X.ChangeBatch
import X.ChangeType
import X.ChunkEmitter
import X.ChunkExpProvider
import X.ChunkErrorHandler
import X.ChunkExtractorS
import X.ChunkExtractorT
import X.ChunkMapper
import X.ChunkCompletion
import X.ChunkTransformer
import X.ComponentEvent
import X.ComponentShowAction
import X.ContainerItem
import X.ContainerUpdate
import X.DefaultFilter
import X.DefaultRequestConfig
import X.DefaultShowCallback
import X.DitoAction
import X.DitoActionEvent
import X.DitoListHelper
import X.DitoLogger
import X.DitoNodeManager
import X.DitoLifeCycleContext
import X.DitoPageContext
import X.DitoPageUtils
import X.DitoRefreshState
import X.DitoRequestParams
import X.DitoSchedulers
import X.DitoStateEvent
import X.DitoVisibility
import X.DitoVisibilityFilter
import X.LayoutConfig
import X.NodeWakeListener
import X.PageQueryItemsInit
import X.PageRecoveryConfig
import X.PageStage
import X.PluginManager
import X.QualityParamsInit
import X.ServiceLocator5
import X.ViewUtils2
import X.WakeUpResult

import Y.ChunkErrorConsumer
import Y.ChunkNodeConsumer
import Y.ChunkStageConsumer

import android.os.Handler
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleOwner

import com.bytedance.ies.ugc.aweme.dito.api.DitoApiResponse
import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView
import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment
import com.bytedance.ies.ugc.aweme.dito.core.DitoStyleManager
import com.bytedance.ies.ugc.aweme.dito.core.manager.DitoActionManager
import com.bytedance.ies.ugc.aweme.dito.data.DitoNode
import com.bytedance.ies.ugc.aweme.dito.data.DitoPage
import com.bytedance.ies.ugc.aweme.dito.data.DitoPageInfo
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel
import com.bytedance.qmi.handler.base.QmiHandler
import com.google.gson.Gson
import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver
import com.ss.android.ugc.bytex.async.stack.TransmitHandler

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

import kotlin.jvm.internal.Ref

/**
 * Dito 页面级 ViewModel，持有节点树、各容器的组件数据以及请求状态。
 */
class DitoViewModel(
    internal val fragment: DitoFragment
) : ByteXGenericLifecycleObserver {

    lateinit var ditoParams: DitoPageContext

    internal var currentDitoPage: DitoPage? = null
    internal var pageInfo: DitoPageInfo? = null

    internal var useDefaultViewDitoPageRender: Boolean = false

    @get:JvmName("pageQueryItemsValue")
    val pageQueryItems: Map<String, Any> by lazy(PageQueryItemsInit(this))

    fun getPageQueryItems(): Map<String, Any> = pageQueryItems

    val handler: Handler = TransmitHandler(ViewUtils2.defaultLooper()).also {
        QmiHandler.setName2(it,"DitoViewModel_<init>_handler")
    }
    /**
     * 页面名称，由 [initParams] 写入。
     */
    internal var page: String = ""
    internal var pageKey: String = ""
    @get:JvmName("dataCenter")
    val dataCenter: DitoDataCenter = DitoDataCenter()

    /** The page's data center ([dataCenter]). */
    fun getDataCenter(): DitoDataCenter = dataCenter

    /** The page's list data, as the rate list's plug-ins read it. */
    fun getListStore(): ListStore = ListStore(dataCenter)

    /** The page's data center, as the comment tab's FMP plug-in reads the nested (state) events. */
    val nestedHub: DitoDataCenter
        get() = dataCenter

    /** The tag the page's FMP is measured under ([fmpPath]). */
    val fmpTag: String
        get() = fmpPath

    /** The page's tracking params ([mobParamsMap]), as the comment tab's FMP plug-in copies them into its monitor. */
    @get:JvmName("extraMapValue")
    val extraMap: MutableMap<String, String>
        get() = mobParamsMap

    /** The page's parameters ([paramsMap]), as the comment tab's rate list reads its extras. */
    fun extraMap(): MutableMap<String, Any> = paramsMap

    /** The page's tracking params ([mobParamsMap]), sent with its events. */
    fun traceParams(): MutableMap<String, String> = mobParamsMap

    fun getGlobalParams(): MutableMap<String, Any> = paramsMap

    /** The page's parameters ([paramsMap]), as the comment header reads its extras. */
    @get:JvmName("extraParamsValue")
    val extraParams: MutableMap<String, Any>
        get() = paramsMap

    /** The page's trace params ([mobParamsMap]), as the comment header reads them. */
    val traceParams: MutableMap<String, String>
        @JvmName("traceParamsMap") get() = mobParamsMap

    /** The page's tree nodes by tag ([treeMap]), as the comment header reads them. */
    val nodes: MutableMap<String, DitoTreeNode>
        get() = treeMap

    /** What holds the page's views: its fragment's root view. */
    val rootHolder: RootHolder
        get() = RootHolder(fragment)

    class RootHolder(private val fragment: DitoFragment) {
        val rootView: android.view.View
            get() = fragment.requireView()
    }

    /** The page's data center, as the comment tab's scene plug-in reads the request stages. */
    fun stateHolder(): DitoDataCenter = dataCenter

    /** Marks the page's list as loading (its load stage begins), ahead of its request. */
    fun loadData() {
        dataCenter.loadingState.value = X.DataState(true, "load_data")
    }

    /** The fragment that hosts the page's list (its lifecycle and its list view). */
    fun getListHost(): DitoFragment = fragment

    /** The page's list data: [getLoadState] is the list's load stages ([DitoDataCenter.loadingState]). */
    class ListStore(private val dataCenter: DitoDataCenter) {
        fun getLoadState(): androidx.lifecycle.MutableLiveData<X.DataState> = dataCenter.loadingState
    }

    /** The stick backgrounds the page names, by background name (the page's context gives them). */
    fun getBackgroundMap(): Map<String, String>? =
        if (this::ditoParams.isInitialized) ditoParams.backgroundMap else null

    /** The body model of [nodeTag] with its index ([Companion.findBodyModel]). */
    fun findBodyModel(nodeTag: String?): IndexedValue<BaseDitoModel<*>>? = Companion.findBodyModel(this, nodeTag)

    /** The view of [nodeTag] in the page's layout ([Companion.findViewInLayout]). */
    fun findViewInLayout(nodeTag: String): BaseDitoView<*>? = Companion.findViewInLayout(this, nodeTag)
    val viewManager = DitoNodeManager(this)
    val actionManager = DitoActionManager(this)
    val dataManager = DitoListHelper(this)
    val styleManager = DitoStyleManager(this)
    val cacheRequestManager = CacheRequestManager(this)
    val pluginManager = PluginManager(this)

    /** Each component's view as it is bound, with its model; plug-ins tag or track the views. */
    val componentEvent: MutableLiveData<ComponentEvent>
        get() = dataCenter.componentEvents

    /** Each component's view each time it is laid out anew, with its model (its size is known then). */
    val componentLayoutEvent = MutableLiveData<ComponentEvent>()

    /** The page's refreshes: each request of the page's data as it starts. */
    val refreshEvent: MutableLiveData<DitoLifeCycleContext>
        get() = dataCenter.stateRefreshLiveData

    /** The page's first screen: its render state once it is shown or has failed. */
    fun createStickNode(): MutableLiveData<Any> = dataCenter.completeShowLiveData

    /**
     * Falls back to a plain Gson when the service locator provides none.
     */
    var ditoGson: Gson = ServiceLocator5.serviceManager().getService(Gson::class.java) ?: Gson()

    private val disposables: MutableList<Disposable> = mutableListOf()
    private val clearedList = mutableListOf<() -> Unit>()

    /**
     * 节点 tag 到树节点的映射。
     */
    var treeMap: MutableMap<String, DitoTreeNode> = mutableMapOf()
    /**
     * 各容器（header、body、footer、float、background）当前的组件数据。
     */
    var containerModelMap: MutableMap<String, CopyOnWriteArrayList<BaseDitoModel<*>>> = mutableMapOf(
        "body" to CopyOnWriteArrayList(),
        "float" to CopyOnWriteArrayList(),
        "footer" to CopyOnWriteArrayList(),
        "background" to CopyOnWriteArrayList(),
        "header" to CopyOnWriteArrayList()
    )

    /**
     * The instance is discarded; only its construction matters here.
     */
    init {
        LayoutConfig()
    }

    internal var isFirstRequest: Boolean = true
    internal var shouldCheckFirstChunkValid: Boolean = true

    private val pageRecoveryConfig: PageRecoveryConfig? = ServiceLocator5.serviceManager().getService(PageRecoveryConfig::class.java)

    var mobParamsMap: ConcurrentHashMap<String, String> = ConcurrentHashMap()
    @get:JvmName("paramsMap")
    var paramsMap: ConcurrentHashMap<String, Any> = ConcurrentHashMap()

    /** The page's parameters ([paramsMap]), for callers that read them through the getter. */
    fun getParamsMap(): ConcurrentHashMap<String, Any> = paramsMap

    /** The page's parameters ([paramsMap]), as the POI follow card reads the data handed to it. */
    val sharedParams: MutableMap<String, Any>
        get() = paramsMap
    var lynxQueryParams: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    val ditoExceptionExtData: ConcurrentHashMap<String, String> = ConcurrentHashMap()
    /** 质量上报参数。 */
    val qualityParams: ConcurrentHashMap<String, Any> by lazy(QualityParamsInit(this))
    val ditoApiResponseHeaders: ConcurrentHashMap<String, String> = ConcurrentHashMap()
    internal var pageStage: PageStage = PageStage.CREATE

    /**
     * Registered in an init block placed after pageRecoveryConfig, because initializers run in
     * declaration order. Moved above it, an immediate dispatch would find pageRecoveryConfig still
     * null. observeForever has no lifecycle owner, so this observer lives as long as the LiveData.
     */
    init {
        dataCenter.pageRenderStateLiveData.observeForever {
            if (it.first == 2) {
                pageRecoveryConfig?.recover(this)
            }
        }
        // Events the page sends itself ([DitoDataCenter.dispatchEvent]) go to its action handlers.
        dataCenter.pageActionLive.observeForever { it?.let { event -> actionManager.dispatchAction(event) } }
    }

    /** The page's events, as plug-ins and components send and read them. */
    fun getEventCenter(): DitoDataCenter = dataCenter

    /** The key of the page (its cache and report key). */
    fun getPageKey(): String = pageKey

    /** The page's name (as its params gave it). */
    fun getPage(): String = page

    /** The page's live data, as the plug-ins that follow its state read it. */
    fun getStateCenter(): DitoDataCenter = dataCenter

    /** The page's parameters (page_key, enter_from, the route's extras), as [paramsMap] holds them. */
    fun getPageParams(): Map<String, Any> = paramsMap

    /** The page's parameters under the names the POI components read them by: [paramsMap] itself. */
    val params: MutableMap<String, Any>
        get() = paramsMap

    /** The page's parameters ([paramsMap]), as the POI components read their extras. */
    fun getExtras(): MutableMap<String, Any> = paramsMap

    /** The page's data center ([getEventCenter]), as the rate list's scene plug-in reads it. */
    @get:JvmName("eventCenterValue")
    val eventCenter: DitoDataCenter
        get() = dataCenter

    /** The page's action manager, as the rate list's scene plug-in registers its action providers. */
    val actionHub: DitoActionManager
        get() = actionManager

    /** The page fragment's root view. */
    val rootView: android.view.View
        get() = fragment.requireView()

    /** The page's parameters ([paramsMap]), for the POI components that read them as a property. */
    @get:JvmName("extrasMap")
    val extras: MutableMap<String, Any>
        get() = paramsMap

    /** The page's parameters ([paramsMap]), as the POI components read the data shared with them. */
    @get:JvmName("sharedDataMap")
    val sharedData: MutableMap<String, Any>
        get() = paramsMap

    /** The page's parameters ([paramsMap]), as the tempo plug-in and views read the data shared with them. */
    fun getSharedData(): ConcurrentHashMap<String, Any> = paramsMap

    /** The page's parameters ([paramsMap]), for the POI cards that read them as a property. */
    @get:JvmName("pageParamsMap")
    val pageParams: Map<String, Any>
        get() = paramsMap

    /** The tag the page's first meaningful paint is measured under: the page's name. */
    val fmpPath: String
        get() = page

    /** How the page's first meaningful paint is measured. */
    val fmpConfig = X.DitoFmpConfig()

    /** The page's parameters ([paramsMap]), which also hold the extra params of the page's answer. */
    fun extraParams(): MutableMap<String, Any> = paramsMap

    /** The page's parameters ([paramsMap]), as the tempo cards read the trace session id. */
    fun getTraceParams(): MutableMap<String, Any> = paramsMap

    /** The page's fragment ([getFragment]), as the tempo cards look up its BTM page id. */
    fun getPageHost(): DitoFragment = fragment

    /**
     * The page's handler of component clicks: it gets a click first (an event object and the
     * clicked view) and answers whether it took it. None is set until the page's host sets one.
     */
    var eventHandler: DitoEventHandler? = null

    /** The page's listener for a component click that [eventHandler] is absent for or did not take. */
    var contentClickListener: android.view.View.OnClickListener? = null

    /** The page's tree nodes by tag ([treeMap]), as the POI feed components look nodes up. */
    @get:JvmName("nodeMapValue")
    val nodeMap: Map<String, DitoTreeNode>
        get() = treeMap

    fun getNodeMap(): Map<String, DitoTreeNode> = treeMap

    /** The page's parameters ([paramsMap]), where the embedded Lynx views find the page's engine. */
    fun getServiceMap(): MutableMap<String, Any> = paramsMap

    /** The page's parameters ([paramsMap]), as the embedded Lynx views read the trace session id. */
    fun getTraceInfo(): MutableMap<String, Any> = paramsMap

    /** The page's action manager: the embedded Lynx views dispatch and subscribe actions through it. */
    fun getActionCenter(): DitoActionManager = actionManager

    /** The page's action manager, whose dispatched actions the local-life action performance plug-in follows. */
    fun requestMap(): DitoActionManager = actionManager

    /** Dispatches [actions] in order through the action manager (as [dispatchActions]). */
    fun handleActions(actions: List<DitoAction>?) {
        dispatchActions(this, actions)
    }

    /** The same as [handleActions], as the POI shelf container dispatches a node's actions. */
    fun dispatchActions(actions: List<DitoAction>?) {
        handleActions(actions)
    }

    /** The page's parameters ([paramsMap]), as the POI shelf container reads its extras. */
    fun getExtraParams(): MutableMap<String, Any> = paramsMap

    /** The page's tree nodes by tag ([treeMap]), as the POI shelf container looks nodes up. */
    fun getTreeNodeMap(): Map<String, DitoTreeNode> = treeMap

    /** The page's fragment, which the page's components observe its data with. */
    fun getLifecycleOwner(): LifecycleOwner = fragment

    /** The key the page's preload config is looked up by: the page key. */
    fun getPreloadKey(): String = pageKey

    /** The page's tree nodes by tag ([treeMap]), as the POI floating tag row looks up the body. */
    @get:JvmName("treeNodeMapValue")
    val treeNodeMap: Map<String, DitoTreeNode>
        get() = treeMap

    /** The page's parameters ([paramsMap]), as the POI components read the data handed to them. */
    fun getTemporaryData(): MutableMap<String, Any> = paramsMap

    /** The page's parameters ([paramsMap]), as the POI status components read the state shared with them. */
    fun getSharedState(): MutableMap<String, Any> = paramsMap

    /** The page's parameters ([paramsMap]), as the POI tab components read and publish them. */
    val properties: MutableMap<String, Any>
        get() = paramsMap

    /** The params every report of the page carries: its mob params. */
    fun getCommonParams(): Map<String, Any> = HashMap<String, Any>(mobParamsMap)

    /**
     * The page's event params ([mobParamsMap]) as the plug-ins write them: a null value takes the
     * key out (the map holds no nulls).
     */
    fun getEventParams(): MutableMap<String, String?> = object : java.util.AbstractMap<String, String?>() {
        override val entries: MutableSet<MutableMap.MutableEntry<String, String?>>
            @Suppress("UNCHECKED_CAST")
            get() = mobParamsMap.entries as MutableSet<MutableMap.MutableEntry<String, String?>>

        override fun put(key: String, value: String?): String? =
            if (value == null) mobParamsMap.remove(key) else mobParamsMap.put(key, value)
    }

    /**
     * 缓存 key 对应的树节点。
     */
    internal val cacheMap: MutableMap<String, DitoTreeNode> = mutableMapOf()
    /**
     * 被折叠（GONE）的组件数据，按节点 tag 暂存，展开时优先复用。
     */
    internal val stateChangedDitoModelMap: MutableMap<String, BaseDitoModel<*>> = mutableMapOf()

    @Deprecated("use getRequestSceneNew replace", ReplaceWith("getRequestSceneNew"))
    fun getRequestScene(): String? {
        return ditoParams.pageName()
    }

    fun pageQueryMap(): Map<String, List<String>>? {
        return pageInfo?.meta?.queryMap()
    }

    val isFirstChunkValid: Boolean
        get() {
            // A null configState counts as disabled.
            return ditoParams.configState?.isEnabled ?: false
        }

    fun getDefaultRequestConfig(): DefaultRequestConfig {
        // Can be called before initParams; returns a fresh default config until ditoParams is
        // assigned.
        return if (this::ditoParams.isInitialized) ditoParams.requestConfig() else DefaultRequestConfig()
    }

    /**
     * 优先取当前请求参数中的页面标识，无效时回退到页面名称。
     */
    internal fun getRequestSceneNew(): String {
        var pageScheme =
            dataCenter.requestParamsLiveData.value?.pageSchema()
        // Falls back to the page name once params are set, else to "".
        if (!DitoPageUtils.isValidPageKey(pageScheme) || pageScheme == null) {
            if (this::ditoParams.isInitialized) {
                return ditoParams.pageName()
            }
            pageScheme = ""
        }
        return pageScheme
    }

    /**
     * Subscriptions are disposed before listeners run and before the data center is cleared, so
     * pending request callbacks stop first.
     */
    internal fun clear2() {
        disposables.forEach {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        clearedList.forEach { listener -> listener.invoke() }
        dataCenter.clearAll()
    }

    /**
     * 根据页面参数中的布局配置构造默认页面，并把生成的组件数据分发到各容器。
     */
    internal fun initDefaultView() {
        // Lists are cleared in place, so existing references to these container lists see them
        // empty.
        treeMap.clear()
        containerModelMap.values.forEach {
            it.clear()
        }
        val ditoLayout = ditoParams.layoutConfig()
        val footerKeys = ditoLayout.footer.map { it.first }
        val headerKeys = ditoLayout.header.map { it.first }
        val bodyKeys = ditoLayout.body.map { it.first }
        val floatKeys = ditoLayout.float.map { it.first }
        val backgroundKeys = ditoLayout.background.map { it.first }
        // Fixed skeleton root → page → five containers, each container listing its component keys
        // in layout order.
        val parentChildMap = mutableMapOf<String, List<String>>().apply {
            put("root", listOf("page"))
            put("page", listOf("header", "footer", "body", "background", "float"))
            put("body", bodyKeys)
            put("footer", footerKeys)
            put("header", headerKeys)
            put("background", backgroundKeys)
            put("float", floatKeys)
        }

        val nodeMap = mutableMapOf<String, DitoNode>()

        nodeMap["root"] = DitoNode(
            type = "root"
        )

        nodeMap["page"] = DitoNode(
            type = "page"
        )

        nodeMap["header"] = DitoNode(
            type = "container",
            subType = "header"
        )
        nodeMap["footer"] = DitoNode(
            type = "container",
            subType = "footer"
        )

        nodeMap["body"] = DitoNode(
            type = "container",
            subType = "body"
        )

        nodeMap["background"] = DitoNode(
            type = "container",
            subType = "background"
        )

        nodeMap["float"] = DitoNode(
            type = "container",
            subType = "float"
        )

        // Component keys become both the nodeMap key and subType. A key repeated across containers
        // keeps the node from the later loop (footer, header, body, float, background order).
        ditoLayout.footer.forEach {
            nodeMap[it.first] = DitoNode(
                type = "component",
                subType = it.first,
                viewName = it.second
            )
        }

        ditoLayout.header.forEach {
            nodeMap[it.first] = DitoNode(
                type = "component",
                subType = it.first,
                viewName = it.second
            )
        }

        ditoLayout.body.forEach {
            nodeMap[it.first] = DitoNode(
                type = "component",
                subType = it.first,
                viewName = it.second
            )
        }

        ditoLayout.float.forEach {
            nodeMap[it.first] = DitoNode(
                type = "component",
                subType = it.first,
                viewName = it.second
            )
        }

        ditoLayout.background.forEach {
            nodeMap[it.first] = DitoNode(
                type = "component",
                subType = it.first,
                viewName = it.second
            )
        }

        val defaultPage = DitoPage(
            parentChildMap = parentChildMap,
            nodes = nodeMap
        )
        val defaultContainerModelMap = mutableMapOf<String, CopyOnWriteArrayList<BaseDitoModel<*>>>()
        defaultContainerModelMap["body"] = CopyOnWriteArrayList()
        defaultContainerModelMap["float"] = CopyOnWriteArrayList()
        defaultContainerModelMap["footer"] = CopyOnWriteArrayList()
        defaultContainerModelMap["background"] = CopyOnWriteArrayList()
        defaultContainerModelMap["header"] = CopyOnWriteArrayList()
        val defaultTreeMap = mutableMapOf<String, DitoTreeNode>()
        // The default page is filled into local maps, and only its models reach observers, through
        // dispatchContainerData below.
        dataManager.fillPage(defaultPage, defaultTreeMap, defaultContainerModelMap)

        // Only non-empty containers are dispatched. Each of their models first gets the
        // "create_from_default_view" temporary flag.
        defaultContainerModelMap.forEach {
            if (it.value.isNotEmpty()) {
                val chunk = it.value
                chunk.forEach { model ->
                    model.putTemporary(true, "create_from_default_view")
                }
                dispatchContainerData(it.key, it.value)
            }
        }
    }

    /**
     * Must run before anything reading the lateinit ditoParams. Maps are merged with putAll, and
     * every call registers its observers again.
     */
    internal fun initParams(params: DitoPageContext) {
        ditoParams = params
        page = ditoParams.pageName()
        mobParamsMap.putAll(ditoParams.mobParams())
        paramsMap.putAll(ditoParams.paramsMap())
        lynxQueryParams.putAll(ditoParams.lynxParams())
        // DefaultFilter is appended before the list is handed to viewManager, so it is among the
        // views set there.
        ditoParams.viewList().add(DefaultFilter())
        viewManager.setViews(ditoParams.viewList())
        dataManager.setPageConfigs(ditoParams.pageConfigs())
        actionManager.setActions(ditoParams.actionHandlers())
        pluginManager.setPlugins(ditoParams.plugins())
        dataCenter.containerUpdateLiveData.observeForever {
            // 仅 header 与 background 容器在此追加组件数据
            val model = it.model ?: return@observeForever
            when (it.containerKey) {
                "header" -> {
                    containerModelMap[it.containerKey]?.add(model)
                    dataCenter.headerLiveData.value = containerModelMap[it.containerKey]
                }

                "background" -> {
                    containerModelMap[it.containerKey]?.add(model)
                    dataCenter.backgroundLiveData.value = containerModelMap[it.containerKey]
                }
            }
        }

        dataCenter.nodeChangedLiveData.observeForever {
            DitoPageUtils.notifyNodeUpdated(this, it?.treeNode?.tag)
        }
        // Cached only when nodeKey is present in treeMap. Otherwise the event is ignored.
        dataCenter.cacheUpdateLiveData.observeForever {
            treeMap[it.nodeKey]?.let { node ->
                node.ditoNode?.markUpdateRefresh()
                DitoLogger.i("缓存${it.cacheKey} 下的数据", "dito_log")
                cacheMap[it.cacheKey] = node
            }
        }
        // The callback is invoked once per event: with null when nothing is cached under the key,
        // otherwise with an "update" page built from the cached subtree.
        dataCenter.cacheGetLiveData.observeForever {
            DitoLogger.i("获取${it.key} 下的缓存数据", "dito_log")
            val node = cacheMap[it.key]
            if (node == null) {
                it.callback.invoke(null)
                return@observeForever
            }
            val emptyNodes = mutableMapOf<String, DitoNode>()
            val parentChildMap = mutableMapOf<String, List<String>>()
            DitoTreeNode.fillPageMaps(parentChildMap, emptyNodes, node)
            val pageInfo = DitoPageInfo(
                refreshType = "update"
            )
            val dPage = DitoPage(
                info = pageInfo,
                nodes = emptyNodes,
                parentChildMap = parentChildMap
            )
            it.callback.invoke(dPage)
        }
    }

    /**
     * qualityParams is read before the null check, so its lazy initializer runs even when response
     * is null.
     */
    fun updateQualityParams(response: DitoApiResponse?) {
        val params = qualityParams
        response ?: return
        // Failures are logged, never thrown. A missing log id is stored as "". Null extra values
        // are skipped because ConcurrentHashMap rejects null values.
        kotlin.runCatching {
            val logid = response.getHeader()["x-tt-logid"]
            params["dito_tt_log_id"] = logid ?: ""
            response.getDitoPage()?.info?.extraParams?.forEach {
                it.value ?: return@forEach
                params[it.key] = it.value!!
            }
        }.exceptionOrNull()?.let {
            DitoLogger.e("updateQualityParams error:${it.message},stack:${Log.getStackTraceString(it)}", "DitoViewModel")
        }
    }

    fun isFragmentInvalid(): Boolean {
        return false
    }

    /**
     * Unknown containers get a new detached list, so additions to it are not stored.
     */
    fun getContainerModels(container: String): CopyOnWriteArrayList<BaseDitoModel<*>> {
        return containerModelMap[container] ?: CopyOnWriteArrayList()
    }

    fun getTreeNode(tag: String): DitoTreeNode? {
        return treeMap[tag]
    }

    /**
     * 收集 [parent] 下的子节点，可按可见性过滤。
     */
    internal fun getChildNodes(
        parent: String,
        filter: DitoVisibility? = null
    ): List<DitoTreeNode> {
        val parentNode = treeMap[parent] ?: return arrayListOf()
        return mutableListOf<DitoTreeNode>().apply {
            DitoTreeNode.collectNodes(this, DitoVisibilityFilter(filter), parentNode)
        }
    }

    /**
     * 收集节点在其所在容器中对应的组件数据，追加到 [models]（为空时新建列表）。
     */
    fun collectNodeModels(
        node: String,
        models: MutableList<BaseDitoModel<*>>? = null
    ): MutableList<BaseDitoModel<*>>? {
        // Unknown tag returns null and leaves models untouched. A tree node with no known
        // container returns the list unchanged.
        val ditoTreeNode = treeMap[node] ?: return null
        val containerType = DitoTreeNode.containerType(ditoTreeNode)
        val result = models ?: mutableListOf()
        val containerModels = containerModelMap[containerType]
        // A single node takes only the first model with its tag. Otherwise every model whose
        // treeNode matches is added.
        if (ditoTreeNode.isSingleNode()) {
            containerModels?.firstOrNull {
                it.nodeId == ditoTreeNode.tag
            }?.let {
                result.add(it)
            }
        } else {
            // 非单节点时收集所有与该节点匹配的组件数据
            containerModels?.filter { model ->
                model.treeNode.matches(ditoTreeNode)
            }?.forEach {
                result.add(it)
            }
        }
        return result
    }

    /**
     * 节点是否为懒加载节点且已在吸顶容器中。
     */
    fun isNodeStuck(tagName: String): Boolean {
        // False when the tag is unknown, has no node, is not lazy, or there is no stick container.
        val targetTreeNode = treeMap[tagName] ?: return false
        val ditoNode = targetTreeNode.ditoNode ?: return false
        if (!ditoNode.shouldLoadLazily()) {
            return false
        }
        return fragment.stickContainer?.containsStick(tagName) == true
    }

    fun notifyBodyChanged(changes: List<ContainerItem>) {
        dataCenter.listLoadLiveData.value = DitoRefreshState(
            false,
            pageInfo = this.currentDitoPage?.info,
            columns = treeMap["body"]?.ditoNode?.getPageColumnsOrDefault() ?: 1,
            nodes = changes
        )
    }

    fun addAction(action: DitoActionEvent) {
        actionManager.dispatchAction(action)
    }

    /**
     * 唤醒懒加载节点：创建组件数据并插入到所在容器中该节点已有数据之后。
     */
    fun wakeUpNode(data: Any?, nodeTag: String): WakeUpResult {
        // Returns success without doing anything when the node does not need inflation.
        val ditoTreeNode = getTreeNode(nodeTag)
        val ditoNode = ditoTreeNode?.ditoNode ?: return WakeUpResult(false, "ditoTreeNode or node is null")
        if (ditoNode.needsInflation(DitoPageUtils.shouldInflate(this))) {
            ServiceLocator5.serviceManager().getService(NodeWakeListener::class.java)?.onWake(this, ditoTreeNode)
            DitoLogger.i("wake up node $nodeTag", "DitoViewModel")
            val containerType = DitoTreeNode.containerType(ditoTreeNode) ?: return WakeUpResult(false, "containerType Not Found!! node info: tag:${ditoTreeNode.tag},subType: ${ditoTreeNode.ditoNode?.subType}, type:${ditoTreeNode.ditoNode?.type},container: null")
            val container = getContainerModels(containerType)
            val lastModelIndex = dataManager.findLastIndex(ditoTreeNode, container)
            // Inserts right after the node's last model, or at 0 when it has none. Example: last
            // model at index 3 gives insert index 4.
            val insertIndex = lastModelIndex?.let { it.index + 1 } ?: 0
            val model = dataManager.createModel(ditoTreeNode, false)
                ?: return WakeUpResult(false, "BaseDitoModel Create Failed!! node info: tag:${ditoTreeNode.tag},subType: ${ditoTreeNode.ditoNode?.subType}, type:${ditoTreeNode.ditoNode?.type},container:$containerType")
            model.putExtraData(data)
            dataCenter.changeBatchLiveData.value = ChangeBatch(
                listOf(
                    ContainerUpdate(ChangeType.ADD, containerType, insertIndex, listOf(model))
                )
            )
            // Marked only after the change batch is posted. Earlier failures return before this,
            // so a later call can retry.
            ditoNode.markViewStubInflated()
        }
        return WakeUpResult(true,"")
    }

    /**
     * 在指定容器中查找 tag 对应的组件数据及其下标。
     */
    internal fun findModelIndex(
        nodeTag: String?,
        container: String
    ): IndexedValue<BaseDitoModel<*>>? {
        // Null tag returns null. Otherwise the first model with that nodeId wins.
        nodeTag ?: return null
        return containerModelMap[container]?.withIndex()
            ?.find { (_, item) ->
                item.nodeId == nodeTag
            }
    }

    /**
     * 将组件数据分发到对应容器的 LiveData，未知容器忽略。
     */
    internal fun dispatchContainerData(
        container: String?,
        models: List<BaseDitoModel<*>>,
        changes: List<ContainerItem>? = null
    ) {
        // Only body receives changes. It is posted paired with the models.
        when (container) {
            "header" -> dataCenter.headerLiveData.value = models
            "background" -> dataCenter.backgroundLiveData.value = models
            "footer" -> dataCenter.footerLiveData.value = models
            "float" -> dataCenter.floatLiveData.value = models
            "body" -> dataCenter.bodyLiveData.value = models to changes
        }
    }

    /**
     * 展开或折叠 [parent] 下从 [position] 到 [size]（不含）之间的子节点。
     *
     * @param parent 父节点 tag。
     * @param position 起始子节点下标。
     * @param size 结束子节点下标上限。
     * @param callback 结果回调，失败时附带原因。
     */
    /** Runs [actions] on the page in order ([Companion.dispatchActions]), as the load-more component sends its "loadMore" actions. */
    fun changeChildVisibility(actions: List<DitoAction>?) {
        dispatchActions(this, actions)
    }

    /** Runs [actions] on the page in order ([Companion.dispatchActions]). */
    fun sendAction(actions: List<DitoAction>?) {
        dispatchActions(this, actions)
    }

    fun changeChildVisibility(
        parent: String,
        position: Int,
        size: Int,
        newState: DitoVisibility,
        callback: (success: Boolean, msg: String?) -> Unit
    ) {
        val ditoTreeNode = treeMap[parent]
        if (ditoTreeNode == null) {
            callback.invoke(
                false,
                "not found the target node Tag:$parent"
            )
            return
        }

        val containerType = DitoTreeNode.containerType(ditoTreeNode)
        val models = containerModelMap[containerType]
        if (models == null) {
            callback.invoke(
                false,
                "not support this container type $containerType"
            )
            return
        }
        var index = 0
        when (newState) {
            DitoVisibility.VISIBLE -> {
                // 这里只会把 GONE 的节点改为显示
                val childNodes = getChildNodes(parent)
                // position equal to the child count passes this check, but the loop is then empty
                // and the call ends as "need expand".
                if (childNodes.size < position) {
                    callback.invoke(
                        false,
                        "out of range,expect $position,but only ${childNodes.size}"
                    )
                    return
                }
                // Insertion is relative to the first model belonging to the parent. Example:
                // parent's first model at 2, position 1, gives insertion at 3.
                for (it in models.withIndex()) {
                    if (it.value.treeNode.matches(ditoTreeNode)) {
                        index = it.index
                        break
                    }
                }
                val newList = mutableListOf<BaseDitoModel<*>>()
                // size is clamped to the child count. Example: 5 children, position 2, size 10
                // walks children 2..4.
                val maxSize = minOf(size, childNodes.size)
                for (i in position until maxSize) {
                    val child = childNodes[i]
                    if (child.visibility == DitoVisibility.GONE) {
                        child.visibility = DitoVisibility.VISIBLE
                        // A model stashed by an earlier fold is reused before a new one is
                        // created. A child whose model cannot be created is skipped.
                        val model = stateChangedDitoModelMap.remove(child.tag) ?: dataManager.createModel(child, true)
                        if (model == null) {
                            continue
                        }
                        newList.add(model)
                    }
                }
                if (newList.isEmpty()) {
                    callback.invoke(
                        false,
                        "not contains components need expand"
                    )
                    return
                }
                models.addAll(index + position, newList)
                notifyBodyChanged(
                    listOf(
                        ContainerItem(
                            containerType = containerType,
                            changeType = "loadMore",
                            startIndex = (index) + position,
                            count = newList.size
                        )
                    )
                )
            }

            DitoVisibility.GONE -> {
                // 这里仅仅处理 VISIBLE 的节点
                val childNodes = getChildNodes(parent)
                if (childNodes.size < position) {
                    callback.invoke(
                        false,
                        "out of range,expect $position,but only ${childNodes.size}"
                    )
                    return
                }
                val maxSize = minOf(size, childNodes.size)
                val newList = mutableListOf<DitoTreeNode>()
                for (i in position until maxSize) {
                    childNodes[i].also {
                        if (it.visibility == DitoVisibility.VISIBLE) {
                            it.visibility = DitoVisibility.GONE
                            newList.add(it)
                        }
                    }
                }
                if (newList.isEmpty()) {
                    callback.invoke(
                        false,
                        "not contains components need fold"
                    )
                    return
                }
                // Folded models are stashed by nodeId for a later expand. Kept models go through
                // ViewUtils2.collectModel into tempList. index becomes the container position of
                // the first removed model.
                val tempList = mutableListOf<BaseDitoModel<*>>()
                val iterator = models.iterator()
                index = -1
                var i = 0
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    if (newList.contains(next.treeNode)) {
                        if (index == -1) {
                            index = i
                        }
                        stateChangedDitoModelMap[next.nodeId] = next
                    } else {
                        ViewUtils2.collectModel(next, tempList)
                    }
                    i++
                }
                // Replaced in place, so every holder of this list instance sees the new contents.
                models.clear()
                models.addAll(tempList)
                // count is the number of folded nodes.
                notifyBodyChanged(
                    listOf(
                        ContainerItem(
                            containerType = containerType,
                            changeType = "remove",
                            startIndex = index,
                            count = newList.size
                        )
                    )
                )
            }
        }
        // Every failing branch above invokes the callback with false and returns, so the callback
        // runs exactly once per call.
        callback.invoke(true, null)
    }


    /** When the page began loading (elapsed ms), 0 until then. */
    var loadingStartTime: Long = 0L
        private set

    /** How the page applies list updates. */
    val pageConfig: PageConfig
        get() = PageConfig(this::ditoParams.isInitialized && ditoParams.isDirectUpdate())

    class PageConfig(val isDirectMode: Boolean)

    fun getFragment(): DitoFragment = fragment

    /** The page's fragment ([getFragment]), as the embedded Lynx plug-in reads its context. */
    fun getHostFragment(): DitoFragment = fragment

    private val modelCenter = X.DitoModelCenter()

    /** The page's model changes; nothing in the page posts one yet. */
    fun getModelCenter(): X.DitoModelCenter = modelCenter

    /**
     * Runs [actions] of a component's (or the page's) event: each goes to the action manager with
     * the event's params (the component's relationships laid over its event params), the model
     * whose event it is, and [actionLambda] told once each is handled.
     */
    fun executeComponentEvent(
        actions: List<DitoAction>?,
        componentRelationships: Map<String, Any?> = emptyMap(),
        eventParams: Map<String, Any?>? = null,
        model: BaseDitoModel<*>? = null,
        actionLambda: ComponentShowAction = DefaultShowCallback()
    ) {
        if (actions.isNullOrEmpty()) return
        val params = LinkedHashMap<String, Any?>()
        eventParams?.let { params.putAll(it) }
        params.putAll(componentRelationships)
        dispatchActions(this, actions, params, null, model, actionLambda)
    }

    /** Runs [actions] (a node's actions for one of its events) as the page's own event. */
    fun dispatchContainer(actions: List<DitoAction>) {
        executeComponentEvent(actions)
    }

    /** The info of the page shown, once its first chunk came. */
    fun getPageInfo(): DitoPageInfo? = pageInfo ?: dataCenter.pageInfoLive.value

    /** The info of the page entity shown (its id is the cards' "dito_page_entity_id"). */
    fun getPageColumnsOrDefault(): DitoPageInfo? = getPageInfo()

    private val pipeline by lazy { DitoPipelineLiveData(this) }

    /** The page's pipeline (request stages, component stages), as the statistics plug-in follows it. */
    fun getPipelineLiveData(): DitoPipelineLiveData = pipeline

    /** What the last load of the page's data came back with: its response headers ("x-tt-logid", ...). */
    fun getLoadParams(): Map<String, String> = ditoApiResponseHeaders

    /** Every container's models, by container name. */
    fun getAllData(): Map<String, List<BaseDitoModel<*>>> = containerModelMap

    /** The model of the node [nodeTag] in [container] with its index, or null. */
    fun findIndexedItem(nodeTag: String?, container: String): IndexedValue<BaseDitoModel<*>>? =
        findModelIndex(nodeTag, container)

    fun getGson(): Gson = ditoGson

    /** The page's Gson ([ditoGson]), as the POI components read it as a property. */
    @get:JvmName("gsonValue")
    val gson: Gson
        get() = ditoGson

    fun getCacheManager(): CacheRequestManager = cacheRequestManager

    /** The page's parameters ([paramsMap]), which its components share (flags set once for all of them). */
    fun sharedParams(): MutableMap<String, Any> = paramsMap

    /** The page's parameters ([paramsMap]), as the comment tab's rate cards share data under them. */
    fun sharedData(): MutableMap<String, Any> = paramsMap

    /** The page's data center ([dataCenter]), as the comment tab's rate cards publish through it. */
    fun pageDataCenter(): DitoDataCenter = dataCenter

    /** The page's tree nodes by tag ([treeMap]), as the comment tab's rate cards walk them. */
    fun treeNodes(): Map<String, DitoTreeNode> = treeMap

    /** The page's tree nodes by tag ([treeMap]), as the comment tab's rate cards look one up by name. */
    fun namedTreeNodes(): Map<String, DitoTreeNode> = treeMap

    /** The page's parameters ([paramsMap]), as the comment tab's rate cards read the trace session id. */
    fun traceInfo(): MutableMap<String, Any> = paramsMap

    /** The page's tree, every node by its tag. */
    fun getTree(): Map<String, DitoTreeNode> = treeMap

    /** Each node's children tags, in order. */
    val childIdMap: Map<String, List<String>>
        get() = treeMap.mapValues { (_, node) -> node.children?.map { it.id } ?: emptyList() }

    fun getNodeChildMap(): Map<String, List<String>> = childIdMap

    /** The models of each container. */
    fun getChildren(): Map<String, CopyOnWriteArrayList<BaseDitoModel<*>>> = containerModelMap

    fun childListOf(container: String): CopyOnWriteArrayList<BaseDitoModel<*>> = getContainerModels(container)

    fun listFor(container: String): CopyOnWriteArrayList<BaseDitoModel<*>> = getContainerModels(container)

    /** Marks the start of the page's loading, once. */
    fun startLoading() {
        if (loadingStartTime == 0L) {
            loadingStartTime = android.os.SystemClock.elapsedRealtime()
        }
    }

    /**
     * Called once the fragment's view is made: a page whose layout config names components shows
     * them at once, before its data comes.
     */
    fun onViewReady() {
        val layout = ditoParams.layoutConfig()
        if (layout.header.isNotEmpty() || layout.body.isNotEmpty() || layout.footer.isNotEmpty() ||
            layout.float.isNotEmpty() || layout.background.isNotEmpty()
        ) {
            useDefaultViewDitoPageRender = true
            initDefaultView()
        }
    }

    /**
     * Moves the page on: a page without its data requests it; a page that has it shows it again.
     */
    fun handleSM() {
        if (treeMap["root"] == null) {
            requestPage()
        } else {
            dataCenter.listLoadLiveData.value = DitoRefreshState(
                false,
                pageInfo = currentDitoPage?.info,
                columns = treeMap["body"]?.ditoNode?.getPageColumnsOrDefault() ?: 1
            )
        }
    }

    /** Requests the page (see the companion's requestPage); [cacheObservable] replaces the request. */
    fun requestPage(
        requestParams: DitoRequestParams = DitoRequestParams(),
        requestScene: String? = null,
        ditoPage: DitoPage? = null,
        cacheObservable: Observable<DitoApiResponse>? = null
    ) {
        Companion.requestPage(this, requestParams, requestScene, ditoPage, cacheObservable)
    }

    /** Ends the page: requests stop, plug-ins and kept views and requests are dropped. */
    fun release() {
        // Lifecycle plug-ins are told the page is cleared while they are still registered.
        dataCenter.stateClearedLiveData.value = DitoLifeCycleContext("cleared")
        clear2()
        pluginManager.clear()
        viewManager.clear()
        cacheRequestManager.clear()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    }

    /** The page's parameters ([paramsMap]), as the POI rating card reads and writes its shared state. */
    fun getExtraMap(): MutableMap<String, Any> = paramsMap

    /** The page's parameters ([paramsMap]), as the POI rating card reads them (globalParams()). */
    fun globalParams(): MutableMap<String, Any> = paramsMap

    /** The page's parameters ([paramsMap]), where the POI rating card finds the selected impression flag. */
    val template: Map<String, Any>
        get() = paramsMap

    /** The page's parameters ([paramsMap]), where the POI rating card finds the current search option. */
    val searchOptions: Map<String, Any>
        get() = paramsMap

    /** The page's root trees ([nodes]), as the POI rating card walks them. */
    fun getTreeNodes(): MutableMap<String, DitoTreeNode> = nodes

    companion object {
        fun findBodyModel(model: DitoViewModel, nodeTag: String?): IndexedValue<BaseDitoModel<*>>? {
            return model.findModelIndex(nodeTag, "body")
        }

        /**
         * 这里是在 View 树上查找，不是在容器数据中查找
         */
        fun findViewInLayout(viewModel: DitoViewModel, nodeTag: String): BaseDitoView<*>? {
            return findDitoView(viewModel.fragment.rootLayout, nodeTag)
        }

        /**
         * Depth-first in child order, returning the first match. A BaseDitoView's own children are
         * never searched.
         */
        fun findDitoView(view: View?, nodeTag: String): BaseDitoView<*>? {
            return when (view) {
                is BaseDitoView<*> -> {
                    if (view.model?.nodeId == nodeTag) {
                        view
                    } else {
                        null
                    }
                }

                is ViewGroup -> {
                    (0 until view.childCount).firstNotNullOfOrNull { ind ->
                        findDitoView(view.getChildAt(ind), nodeTag)
                    }
                }

                else -> null
            }
        }

        fun setPageRenderState(viewModel: DitoViewModel, state: Int) {
            when (state) {
                1 -> {
                    viewModel.useDefaultViewDitoPageRender = false
                }

                // Clears header, body, footer and background, but not float, when the default view
                // was in use.
                2 -> {
                    if (viewModel.useDefaultViewDitoPageRender) {
                        val defaultList = mutableMapOf<String, CopyOnWriteArrayList<BaseDitoModel<*>>>()
                        defaultList["body"] = CopyOnWriteArrayList()
                        defaultList["footer"] = CopyOnWriteArrayList()
                        defaultList["background"] = CopyOnWriteArrayList()
                        defaultList["header"] = CopyOnWriteArrayList()
                        defaultList.forEach {
                            viewModel.dispatchContainerData(it.key, it.value)
                        }
                    }
                }
            }
            // Always published paired with 0. State 2 triggers recovery through the observer
            // registered in init.
            viewModel.dataCenter.pageRenderStateLiveData.value = state to 0
        }

        /**
         * 将节点对应的组件数据从所在容器中移除后在原位置重新插入，并依次通知刷新。
         */
        fun refreshContainerItems(
            viewModel: DitoViewModel,
            node: String
        ) {
            val models = viewModel.collectNodeModels(node)
            if (models == null || models.isEmpty()) {
                return
            }
            val firstNode = models.first()
            val containerType = DitoTreeNode.containerTypeOf(firstNode.treeNode)
            val container = viewModel.containerModelMap[containerType]
            if (container == null) {
                return
            }
            // Assumes the node's models are contiguous from the first one. Example: index 4 with 3
            // models removes positions 4..6, then reinserts the same 3 at 4.
            val index = container.indexOf(firstNode)
            if (index < 0) {
                DitoLogger.e("index not found,$containerType,${firstNode.nodeId}", "DitoViewModel")
                return
            }
            val deleteNum = models.size
            val endIndex = index + deleteNum
            container.filterIndexed { i, _ ->
                i !in index until endIndex
            }.also {
                container.clear()
                if (it.isNotEmpty()) {
                    container.addAll(it)
                }
                // A remove notification and then a loadMore for the same range are sent, so the
                // range is rebound.
                viewModel.notifyBodyChanged(
                    listOf(
                        ContainerItem(
                            containerType = containerType,
                            changeType = "remove",
                            startIndex = index,
                            count = deleteNum
                        )
                    )
                )
            }
            container.addAll(index, models)
            viewModel.notifyBodyChanged(
                listOf(
                    ContainerItem(
                        containerType = containerType,
                        changeType = "loadMore",
                        startIndex = index,
                        count = deleteNum
                    )
                )
            )
        }

        /**
         * 发起页面请求。
         *
         * @param params 请求参数。
         * @param requestScene 请求场景，会随请求分发给监听方。
         * @param ditoPage 直接使用的页面数据，不为空时不走网络请求。
         * @param ditoApi 替代默认请求的数据源。
         */
        internal fun requestPage(
            viewModel: DitoViewModel,
            params: DitoRequestParams = DitoRequestParams(),
            requestScene: String? = null,
            ditoPage: DitoPage? = null,
            ditoApi: Observable<DitoApiResponse>? = null
        ) {
            // Stage and params are published before the skip check, so a skipped request still
            // records them.
            viewModel.pageStage = PageStage.REQUEST
            viewModel.dataCenter.requestParamsLiveData.value = params
            ServiceLocator5.lastRequest.params = params
            if (viewModel.pageRecoveryConfig?.shouldSkipRequest(viewModel) == true) {
                return
            }
            // Params are reset when the last published render state is 2.
            if (viewModel.dataCenter.pageRenderStateLiveData.value?.first == 2) {
                params.reset()
            }

            // Headers are cleared only when no page is supplied. A supplied page is wrapped
            // together with the current headers map.
            if (ditoPage == null) {
                viewModel.ditoApiResponseHeaders.clear()
            }
            if (viewModel.ditoParams.isRequestEnabled()) {
                val currentApi = viewModel.ditoParams.api()
                viewModel.dataCenter.stateEventLiveData.value = DitoStateEvent("API_REQUEST_START", fetchParams = params)
                X.ServiceLocator.requestContext.update(params)
                // State 0 is published only while no tree exists yet, i.e. before the first page
                // has been filled.
                if (viewModel.treeMap["root"] == null) {
                    setPageRenderState(viewModel, 0)
                }
                viewModel.dataCenter.requestSceneLiveData.value = requestScene to 0
                // Source precedence is an explicit ditoApi, then a supplied ditoPage wrapped as a
                // single response, then a network request with params.
                val finalApi = ditoApi ?: ditoPage?.let {
                    Observable.just(DitoApiResponse(ditoPage, viewModel.ditoApiResponseHeaders))
                } ?: currentApi.request(params)
                // Shared by every stage consumer of one request so they see the same decoded page.
                // Each call creates a new holder, so concurrent requests do not share it.
                val decodePage = Ref.ObjectRef<DitoPage>()
                val chunkApi = finalApi
                    .doOnNext(ChunkStageConsumer(viewModel, params, decodePage, 14))
                    .map(ChunkExtractorS)
                    .doOnError(ChunkErrorConsumer(viewModel, params, decodePage, 6))
                    .subscribeOn(Schedulers.io())
                // The list is passed to ChunkEmitter so subscriptions it creates are also disposed
                // by clear2.
                val disposables = viewModel.disposables
                // 首个 chunk 前置实验配置
                val expConfig = ServiceLocator5.serviceManager().getService(ChunkExpProvider::class.java)?.getConfig(viewModel)
                val hitExp = expConfig?.enableFlag() == 1
                // Flag 1 with mode 2 only moves delivery to priorityMain. Flag 1 with any other
                // mode goes through ChunkEmitter. No config or another flag keeps plain
                // main-thread delivery.
                val targetApi = if (hitExp && expConfig != null && expConfig.mode() == 2) {
                    DitoLogger.d("不延迟后续Chunk仅优先切换到主线程", "DitoChunkFrontExp")
                    chunkApi.observeOn(DitoSchedulers.priorityMain)
                } else {
                    val firstChunk = Ref.BooleanRef()
                    firstChunk.element = true
                    if (expConfig != null && expConfig.enableFlag() == 1) {
                        DitoLogger.d("命中实验", "DitoChunkFrontExp")
                        Observable.create(ChunkEmitter(chunkApi, expConfig, firstChunk, disposables))
                    } else {
                        DitoLogger.d("未命中实验，线上逻辑", "DitoChunkFrontExp")
                        chunkApi.observeOn(AndroidSchedulers.mainThread())
                    }
                }
                // ChunkMapper runs after the observeOn or emitter switch, so mapping happens off
                // the io thread on this path.
                val disposable = targetApi.map(ChunkMapper(viewModel, params, decodePage))
                    .doOnNext(ChunkStageConsumer(viewModel, params, decodePage, 15))
                    .doOnError(ChunkStageConsumer(viewModel, params, decodePage, 16))
                    .subscribe(
                        ChunkNodeConsumer(viewModel, params, decodePage, requestScene, 6),
                        ChunkNodeConsumer(viewModel, params, decodePage, requestScene, 7),
                        ChunkCompletion(viewModel, params, decodePage)
                    )
                // Kept so clear2 can cancel an in-flight request.
                viewModel.disposables.add(disposable)
            } else {
                // Unlike the chunk path, ChunkTransformer sits above subscribeOn(io), so
                // transformation runs on io and only the result is delivered on the main thread.
                val currentApi = viewModel.ditoParams.api()
                viewModel.dataCenter.stateEventLiveData.value = DitoStateEvent("API_REQUEST_START", fetchParams = params)
                X.ServiceLocator.requestContext.update(params)
                if (viewModel.treeMap["root"] == null) {
                    setPageRenderState(viewModel, 0)
                }
                viewModel.dataCenter.requestSceneLiveData.value = requestScene to 0
                val finalApi = ditoApi ?: ditoPage?.let {
                    Observable.just(DitoApiResponse(ditoPage, viewModel.ditoApiResponseHeaders))
                } ?: currentApi.request(params)
                val decodePage = Ref.ObjectRef<DitoPage>()
                val disposable = finalApi
                    .doOnNext(ChunkStageConsumer(viewModel, params, decodePage, 17))
                    .map(ChunkExtractorT)
                    .doOnError(ChunkErrorConsumer(viewModel, params, decodePage, 7))
                    .map(ChunkTransformer(viewModel, params, decodePage))
                    .doOnNext(ChunkStageConsumer(viewModel, params, decodePage, 18))
                    .doOnError(ChunkStageConsumer(viewModel, params, decodePage, 19))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        ChunkNodeConsumer(viewModel, params, decodePage, requestScene, 8),
                        ChunkNodeConsumer(viewModel, params, decodePage, requestScene, 9),
                        ChunkErrorHandler(viewModel, params, decodePage)
                    )
                viewModel.disposables.add(disposable)
            }

        }

        /**
         * 依次把动作交给动作管理器分发。
         */
        fun dispatchActions(
            viewModel: DitoViewModel,
            actions: List<DitoAction>?,
            fetchParams: MutableMap<String, Any?> = mutableMapOf(),
            requestStage: String? = null,
            bindModel: BaseDitoModel<*>? = null,
            actionCallback: ComponentShowAction = DefaultShowCallback()
        ) {
            // Actions are dispatched in list order, all sharing the same fetchParams map and
            // callback.
            if (actions.isNullOrEmpty()) return
            actions.forEach {
                viewModel.actionManager.dispatchAction(
                    DitoActionEvent(
                        takeAction = it,
                        stage = requestStage,
                        bindModel = bindModel,
                        params = fetchParams,
                        actionCallback = actionCallback
                    )
                )
            }
        }
    }
}
