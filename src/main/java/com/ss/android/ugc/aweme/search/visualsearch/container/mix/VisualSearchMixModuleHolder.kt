/*
 * Sets up one visual-search result tab. It builds the network, status, card, jump, autoplay, digg,
 * feel-good, extra and optional history modules, hands them to the fragment through
 * ModuleFragment.bindModules, and attaches each one to a shared ModuleContext. The expected order
 * is initFragment, which creates the view models and the context, then bind, which registers the
 * status observer and may start loading; updateQuery reuses the current request for an OCR search.
 * Results come back through statusObserver, which either stores the mix response on the search
 * context or passes OCR text and tab items to the result view model.
 */
package com.ss.android.ugc.aweme.search.visualsearch.container.mix

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver
import com.ss.android.ugc.aweme.compat.nullable.Observer
import com.ss.android.ugc.aweme.discover.ui.feedcontainer.image.ImageDiggModule
import com.ss.android.ugc.aweme.discover.ui.feedcontainer.modules.base.ModuleLiveData
import com.ss.android.ugc.aweme.discover.ui.feedcontainer.modules.base.proto.DummyAutoPlayModule
import com.ss.android.ugc.aweme.discover.ui.feedcontainer.modules.container.ModuleFragment
import com.ss.android.ugc.aweme.discover.ui.feedcontainer.modules.feelgood.VisualSearchFeelGoodModule
import com.ss.android.ugc.aweme.discover.ui.feedcontainer.modules.net.NetworkModuleRequest
import com.ss.android.ugc.aweme.search.api.components.tool.SearchALog
import com.ss.android.ugc.aweme.search.visualsearch.container.fragment.VisualSearchModuleFragment
import com.ss.android.ugc.aweme.search.visualsearch.network.request.VisualSearchMixRequest
import com.ss.android.ugc.aweme.search.visualsearch.vm.VisualSearchResultViewModel
import com.ss.android.ugc.aweme.search.visualsearch.vm.VisualSearchViewModel
import X.ModuleBundle
import X.ModuleContext
import X.ModuleHolder
import X.ModuleState
import X.ModuleStatus
import X.ModuleStatusSource
import X.RefreshType
import X.SearchMode
import X.StatusCallback
import X.VisualHistoryHelper
import X.VisualSearchConfig
import X.VisualSearchMixResponse
import X.VisualSearchResultViewModelFactory
import X.VisualSearchUtils
import X.VisualSearchViewModelFactory

open class VisualSearchMixModuleHolder(
    val tabName: String,
    businessTag: String
) : ModuleHolder {

    /**
     * Set to true by both startLoad and updateQuery and never reset here. Once it is true, bind
     * returns at once.
     */
    var loaded: Boolean = false

    /**
     * Open so a subclass can supply its own module. statusSource and hostModule both delegate to
     * whichever instance this holds.
     */
    open val networkModule = MixNetworkModule()
    val statusModule = MixStatusViewModule()
    val jumpModule = MixJumpModule()
    val autoPlayModule = DummyAutoPlayModule()
    val imageDiggModule = ImageDiggModule()
    /**
     * Created lazily on first use of feelGood or in initFragment, and given this holder.
     */
    val feelGoodModule: Lazy<VisualSearchFeelGoodModule> = lazy {
        VisualSearchFeelGoodModule(this)
    }
    /**
     * Receives the same jumpModule and autoPlayModule instances that initFragment attaches to the
     * context.
     */
    open val cachalotModule = MixCachalotViewModule(jumpModule, autoPlayModule, businessTag)

    /**
     * A single lazily created request is reused across loads. bind resets its paging, and the
     * success handler writes the impression id into it.
     */
    val requestModule: Lazy<NetworkModuleRequest> = lazy {
        VisualSearchMixRequest()
    }

    val extraModule: Lazy<NonTitleMoreInfoModule> = lazy {
        NonTitleMoreInfoModule()
    }

    /**
     * Passed into the ModuleBundle in initFragment; subclasses can override it.
     */
    open val pageCode: String
        get() = "a1128.b4329"

    override val feelGood: VisualSearchFeelGoodModule
        get() = feelGoodModule.value

    override val statusSource: ModuleStatusSource<*>
        get() = networkModule.statusSource

    override val hostModule: MixNetworkModule
        get() = networkModule

    var historyModule: VisualHistoryModule? = null

    var searchContext: ModuleContext? = null

    var resultViewModel: VisualSearchResultViewModel? = null

    var searchViewModel: VisualSearchViewModel? = null

    var lifecycleOwner: LifecycleOwner? = null

    var statusCallback: StatusCallback? = null

    override fun isLoaded(): Boolean {
        return loaded
    }

    override fun startLoad() {
        networkModule.load(requestModule.value)
        loaded = true
    }

    override fun initFragment(
        owner: Context?,
        lifecycleOwner: FragmentActivity?,
        fragment: VisualSearchModuleFragment?
    ) {
        // Without a fragment, nothing is bound or attached.
        fragment ?: return
        ModuleFragment.bindModules(
            fragment,
            ModuleBundle(
                networkModule,
                statusModule,
                cachalotModule,
                pageCode,
                tabName,
                listOf(
                    imageDiggModule,
                    feelGoodModule.value,
                    extraModule.value,
                    statusModule
                )
            )
        )
        // bindModules has already run by this point. Only the setup that depends on the context is
        // skipped when owner or lifecycleOwner is null.
        owner ?: return
        lifecycleOwner ?: return
        // When the helper is disabled, historyModule stays null and the safe-call attach below
        // skips it.
        if (VisualHistoryHelper.isEnabled()) {
            historyModule = VisualHistoryModule()
        }

        resultViewModel = VisualSearchResultViewModelFactory.get(lifecycleOwner)
        searchViewModel = VisualSearchViewModelFactory.get(lifecycleOwner)
        // The same fragment fills three of the context's roles.
        val c = ModuleContext(owner, fragment, lifecycleOwner, fragment, fragment)

        // Every module is attached to the same context instance.
        networkModule.attach(c)
        statusModule.attach(c)
        cachalotModule.attach(c)
        jumpModule.attach(c)
        autoPlayModule.attach(c)
        imageDiggModule.attach(c)
        feelGoodModule.value.attach(c)
        extraModule.value.attach(c)
        historyModule?.attach(c)
        // The history module is registered under "visual_history_module" only when the context has
        // a card context.
        c.cardContext?.let {
            it.moduleManager!!.addModule(historyModule, "visual_history_module")
        }

        // The success handler later replaces this with networkModule.moduleContext().
        searchContext = c

        // When the config flag is on, the activity's ON_DESTROY is forwarded to the fragment's
        // onHostActivityDestroy, and the observer then removes itself.
        if (VisualSearchConfig.safeDestroyEnabled.value) {
            val activityLifecycleObserver = object : ByteXGenericLifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onActivityDestroy() {
                    fragment.onHostActivityDestroy()
                    lifecycleOwner.lifecycle.removeObserver(this)
                }

                // Also routes ON_DESTROY into onActivityDestroy.
                override fun onStateChanged(source: LifecycleOwner?, event: Lifecycle.Event?) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        onActivityDestroy()
                    }
                }
            }
            lifecycleOwner.lifecycle.addObserver(activityLifecycleObserver)
        }
    }

    override fun updateQuery(s: String) {
        // Only a VisualSearchMixRequest is reused. Any other request type makes this method return
        // without loading.
        val request = networkModule.currentRequest()
        if (request !is VisualSearchMixRequest)
            return
        // Marks OCR as triggered before reading the "vision_general" items. The items are null
        // when there is no result view model.
        val textTabItems = resultViewModel?.let {
            it.ocrTriggered = true
            it.tabItems("vision_general")?.value
        }
        request.apply {
            // Overwrites whatever crop area the request held before.
            setCropArea("0.1,0.1,0.9,0.9")
            setQuery(s)
            if (!textTabItems.isNullOrEmpty()) {
                if (searchViewModel?.searchMode()?.value == SearchMode.TEXT_SEARCH && searchViewModel?.searchMode()
                        ?.value == SearchMode.TEXT_SEARCH
                ) {
                    searchViewModel?.searchMode()?.value = SearchMode.NORMAL
                }
            }
            // The mode always ends as OCR_SEARCH, whichever branch ran above.
            searchViewModel?.searchMode()?.value = SearchMode.OCR_SEARCH
        }
        // Reloads with the mutated current request and marks the holder as loaded.
        networkModule.load(request)
        loaded = true
    }

    override fun bind(lifecycleOwner: LifecycleOwner, statusCallback: StatusCallback) {
        if (loaded)
            return
        this.lifecycleOwner = lifecycleOwner
        // The observer is attached before statusCallback is stored; onChanged reads the callback
        // with a safe call.
        networkModule.statusLiveData.observe(lifecycleOwner, statusObserver)
        this.statusCallback = statusCallback
        (requestModule.value as? VisualSearchMixRequest)?.apply {
            setCursor(0)
            setPage(1)
        }
        // The general tab waits for an explicit query instead of loading on bind
        if (VisualSearchUtils.shouldSkipLoad(searchViewModel) && tabName == "vision_general") {
            return
        }
        // Loads the lazy request and sets loaded to true.
        startLoad()
    }

    /**
     * Handles network status changes. SUCCESS parses the response, while ERROR and EMPTY give the
     * callback a retry action.
     */
    private val statusObserver = object : ModuleLiveData.ModuleLifecycleObserver<ModuleState>,
        ByteXGenericLifecycleObserver {

        override fun onChanged(t: ModuleState) {
            when (t.status) {
                ModuleStatus.SUCCESS -> {
                    // The callback fires before the response is inspected, even if parsing fails
                    // later.
                    statusCallback?.onSuccess()
                    searchContext =
                        networkModule.moduleContext()
                    networkModule.responseState.lastResult?.let runSuccess@{ m ->

                        try {
                            val response =
                                (m.data as? VisualSearchMixResponse) ?: return@runSuccess
                            // A response with items detaches this observer, so later status
                            // changes are ignored. It then records the impression id and copies
                            // the network state, response and extra onto the search context.
                            if (response.items != null) {
                                lifecycleOwner?.let {
                                    networkModule.statusLiveData.removeObserver(it, this)
                                }
                                requestModule.value.apply {
                                    setImprId(response.logPb?.imprId)
                                }
                                searchContext?.apply {
                                    networkState =
                                        networkModule.networkState
                                    this.response = (response)
                                    responseExtra = (m.extra)
                                }
                            } else if (response.ocrText != null && response.ocrData == null) {
                                // Empty text ends handling. Since ocrData is null in this branch,
                                // the step after it would do nothing anyway.
                                if (response.ocrText.isNullOrEmpty())
                                    return@runSuccess

                                resultViewModel?.ocrText?.also {
                                    it.value = response.ocrText
                                }
                                // The last argument is true only when the load was a refresh.
                                resultViewModel?.setTabItems(
                                    tabName,
                                    response.resultItems,
                                    true,
                                    t.loadParams.refreshType == RefreshType.REFRESH
                                )
                                // The cursor is reset to 0 in three places: the view model, the
                                // lazy request and the context's request. This keeps all three in
                                // step.
                                resultViewModel?.setCursor(
                                    0,
                                    tabName
                                )
                                (requestModule.value as? VisualSearchMixRequest)?.apply {
                                    setCursor(0)
                                }
                                (searchContext?.request as? VisualSearchMixRequest)?.apply {
                                    setCursor(0)
                                }
                                response.extraJson?.also {
                                    resultViewModel?.extraJson = (it.toString())
                                }
                            }

                            // Runs after either branch whenever ocrData is present, including
                            // responses that also have items.
                            response.ocrData?.also {
                                resultViewModel?.setOcrData(
                                    tabName,
                                    response.ocrData
                                )
                            }
                        } catch (e: Exception) {
                            // Failures are logged with the tab name and not rethrown, so the
                            // observer stays registered.
                            SearchALog.e("VisualSearchMixModule", "Failed to handle response for tab $tabName", e)
                        }
                    }
                }
                // The retry action calls startLoad again with the same lazy request.
                ModuleStatus.ERROR -> statusCallback?.onError {
                    startLoad()
                }
                // An empty result offers the same retry as an error.
                ModuleStatus.EMPTY -> statusCallback?.onEmpty {
                    startLoad()
                }
                else -> {
                }
            }
        }

        // Supplies no wrapped observer.
        override fun getWrappedObserver(): Observer<ModuleState>? {
            return null
        }

        // Lifecycle events are ignored; only onChanged does any work.
        override fun onStateChanged(source: LifecycleOwner?, event: Lifecycle.Event?) {
        }
    }
}
