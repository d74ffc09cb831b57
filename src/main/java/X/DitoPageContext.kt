package X

import androidx.lifecycle.LifecycleOwner
import com.bytedance.ies.ugc.aweme.dito.core.AbsDitoPlugin
import com.bytedance.ies.ugc.aweme.dito.data.IDitoViewAgentSpi

/**
 * What a Dito page is made of, as its fragment sets it up (`initDitoParams`): the page's name,
 * its page config (what it shows before and around the server's page), the builders or tracers
 * it adds, how it requests its data ([requestConfig], [api]), its layout, the component agents
 * that make its views ([viewList]), its plug-ins, action providers, and the params it passes to
 * requests, tracking and Lynx components.
 */
open class DitoPageContext @JvmOverloads constructor(
    val pageName: String = "",
    val pageConfig: Any? = null,
    val builders: List<Any?> = emptyList(),
    val enterMethodMetric: Any? = null,
    val plusBlockList: Any? = null,
    private val requestConfig: DefaultRequestConfig = DefaultRequestConfig(),
    val statusViewParams: Any? = null,
    private val layoutConfig: LayoutConfig = LayoutConfig(),
    private val containerConfig: ContainerConfig = ContainerConfig()
) {

    /** The component agents (one per node sub type) that make the page's views and models. */
    private val views: MutableList<Any> = mutableListOf()

    /** The key the page's caches and monitors know it by: its name (null for a page without one). */
    val pageKey: PageKey?
        get() = pageName.takeIf { it.isNotEmpty() }?.let { PageKey(it) }

    class PageKey(val key: String)

    /** The page's plug-ins, in the order they are told of the page's life. */
    val plugins: MutableList<AbsDitoPlugin> = mutableListOf()

    /** Plug-ins that only log the page. */
    val loggerPlugins: MutableList<Any> = mutableListOf()

    /** Providers of the page's action handlers, asked in order. */
    val actionProviders: MutableList<DitoActionHandlerProvider> = mutableListOf()

    /** Params that go with every tracking event of the page. */
    val commonTrackParams: MutableMap<String, String> = LinkedHashMap()

    /** Params of the page's business, sent with its requests. */
    val bizParams: MutableMap<String, Any?> = LinkedHashMap()

    /** Params of the Dito page itself, sent with its requests. */
    val ditoParams: MutableMap<String, Any?> = LinkedHashMap()

    /** The drawable (by resource name) of each stick background name the page's nodes use. */
    val backgroundMap: MutableMap<String, String> = LinkedHashMap()

    private val mobParams: MutableMap<String, String> = LinkedHashMap()
    private val paramsMap: MutableMap<String, Any> = LinkedHashMap()
    private val lynxParams: MutableMap<String, Any> = LinkedHashMap()

    /** The page's config state (refresh threshold, preload count, cache size), once set. */
    var configState: DitoConfigState? = null

    /** The page's scene config. */
    val config: SceneConfig = SceneConfig()

    /** The owner whose lifecycle the page follows, once its fragment is attached. */
    var lifecycleOwner: LifecycleOwner? = null

    /** Whether the page loads its data in chunks (each chunk shown as it comes). */
    var requestEnabled: Boolean = false

    /** Whether list updates go to the adapter at once (else after the list is laid out). */
    var directUpdate: Boolean = false

    /** Whether updates wait for the page's view to be posted. */
    var deferred: Boolean = false

    private var serviceType: String? = null
    private var loadStrategyTag: String? = null
    private var pageType: Int = 0

    /** The data source of the page's requests; by default the page's request config. */
    var api: DitoPageApi? = null

    init {
        pageConfig?.let { if (it is IDitoViewAgentSpi) views.add(it) }
    }

    fun pageName(): String = pageName

    fun layoutConfig(): LayoutConfig = layoutConfig

    fun containerConfig(): ContainerConfig = containerConfig

    fun requestConfig(): DefaultRequestConfig = requestConfig

    fun viewList(): MutableList<Any> = views

    fun pageConfigs(): List<Any?> = listOfNotNull(pageConfig, plusBlockList, statusViewParams) + builders

    fun actionHandlers(): List<DitoActionHandlerProvider> = actionProviders

    fun plugins(): List<AbsDitoPlugin> = plugins

    fun mobParams(): Map<String, String> = mobParams

    fun paramsMap(): Map<String, Any> = paramsMap

    fun lynxParams(): Map<String, Any> = lynxParams

    fun isRequestEnabled(): Boolean = requestEnabled

    fun isDirectUpdate(): Boolean = directUpdate

    fun isDeferred(): Boolean = deferred

    fun api(): DitoPageApi = api ?: requestConfig

    fun setServiceType(type: String?) {
        serviceType = type
    }

    fun serviceType(): String? = serviceType

    fun getLoadStrategyTag(): String? = loadStrategyTag

    fun setLoadStrategyTag(tag: String?) {
        loadStrategyTag = tag
    }

    fun getPageType(): Int = pageType

    fun setPageType(type: Int) {
        pageType = type
    }

    /**
     * Where the page's header and footer go when its nodes don't say: floating over the list or
     * above and below it, or skipped (then they sit in the page's root).
     */
    class ContainerConfig @JvmOverloads constructor(
        private val headerFloat: Boolean = false,
        private val footerFloat: Boolean = false,
        private val headerSkip: Boolean = false,
        private val footerSkip: Boolean = false
    ) {
        fun headerFloatDefault(): Boolean = headerFloat

        fun footerFloatDefault(): Boolean = footerFloat

        fun headerSkipped(): Boolean = headerSkip

        fun footerSkipped(): Boolean = footerSkip
    }

    /** The scene the page reports its completion under. */
    class SceneConfig {
        var sceneId: String? = null
    }
}
