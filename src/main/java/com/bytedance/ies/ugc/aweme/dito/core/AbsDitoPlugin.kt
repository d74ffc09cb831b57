package com.bytedance.ies.ugc.aweme.dito.core

import X.DitoLifeCycleContext
import dito.DataCenterFactory
import dito.DitoPlugin
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoDataCenter
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel

abstract class AbsDitoPlugin : DitoPlugin {

    @get:JvmName("viewModelValue")
    lateinit var viewModel: DitoViewModel

    /** The page's view model ([viewModel]), for the plug-ins that call it by its getter. */
    fun getViewModel(): DitoViewModel = viewModel

    @JvmField
    var fragment: DitoFragment? = null

    open fun getChildPlugins(): List<AbsDitoPlugin> = ArrayList()

    /**
     * Built lazily on first access to dataCenter, not at construction.
     */
    private val dataCenterDelegate = lazy {
        DataCenterFactory(this@AbsDitoPlugin).invoke()
    }

    val dataCenter: DitoDataCenter by dataCenterDelegate

    fun requireViewModel(): DitoViewModel = viewModel

    /** The page's stick events and scrolls, as the stick plug-in reads them. */
    fun stickViewModel(): DitoDataCenter = dataCenter

    /** The page's live data (stick, scroll and state events), as the plug-ins read them. */
    val pageViewModel: DitoDataCenter
        get() = dataCenter

    /** The POI page's live data (load and refresh stages, named events), as the POI plug-ins read it. */
    val poiViewModel: DitoDataCenter
        get() = dataCenter

    /** The page's events, as the comment tab's FMP plug-in reads them. */
    val eventHub: DitoDataCenter
        get() = dataCenter

    /** The page's FMP chain events, as the FMP plug-ins read them. */
    val fmpViewModel: DitoDataCenter
        get() = dataCenter

    /** The page's live data (page info, fragment state, named events) as plug-ins read it. */
    fun getPageContext(): DitoDataCenter = dataCenter

    /** The page's component and request events, as plug-ins read them. */
    fun getComponentsEventManager(): DitoDataCenter = dataCenter

    /** Called when the page's fragment is created. */
    open fun onFragmentCreate(context: DitoLifeCycleContext) {
    }

    open fun registerChildPlugins() {
        requireViewModel().pluginManager.register(getChildPlugins())
    }

    override fun getName(): String = javaClass.name

    /** The page's list data (its load stages). */
    fun getListStore(): DitoViewModel.ListStore = requireViewModel().getListStore()

    /**
     * Returns null until a view model is attached; once a non-null fragment is found, it is
     * cached.
     */
    fun getFragment(): DitoFragment? {
        if (this.fragment != null) {
            return this.fragment
        }

        // Only resolve the fragment once a view model has been attached
        if (this::viewModel.isInitialized) {
            this.fragment = requireViewModel().getFragment()
        }
        return this.fragment
    }

    override fun attachViewModel(viewModel: DitoViewModel) {
        bindViewModel(viewModel)
    }

    /**
     * Binds the plug-in to the page's view model (the page attaches it through [attachViewModel]);
     * a plug-in that overrides it calls this first, then reads the page.
     */
    open fun bindViewModel(viewModel: DitoViewModel) {
        this.viewModel = viewModel
        this.viewModel = requireViewModel()
        // The plug-in belongs to the view model's page from now on (its child plug-ins read it).
        getFragment()
        // Must follow the assignment, since registering child plugins reads viewModel through
        // requireViewModel.
        registerChildPlugins()
        onAttachViewModel(viewModel)
    }

    /** Called once the view model is attached (after [attachViewModel] has kept it). */
    open fun onAttachViewModel(viewModel: DitoViewModel) {
    }
}
