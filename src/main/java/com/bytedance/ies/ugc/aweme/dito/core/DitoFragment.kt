/*
 * Hosts a configurable page in a fragment. The page is built from header, body list, footer, float
 * and background containers, and the data reaches them through the LiveData fields of a shared
 * data center. onAttach registers the data-center observers, builds the header and footer
 * containers and adds the page's plug-ins. onCreateView resolves ditoParams and inflates the
 * skeleton with its RecyclerView. onViewCreated installs a coordinator behavior for the layout
 * type, places the header and footer, and ends by calling refreshData. Loaded data comes back
 * through applyRefreshState for a full page or applyPartialState for a partial one, and each
 * pushes child lists into the data center for the observers to render. Scroll callbacks feed
 * updateScrollEvent, which publishes ScrollEvents. Scroll-to-position requests retry on Rx timers
 * that are kept in retryScrollDisposables.
 */
package com.bytedance.ies.ugc.aweme.dito.core

import X.AddDataRunnable
import X.BackgroundBindCallback
import X.BehaviorBuilder
import X.BehaviorCallback
import X.BehaviorFactory
import X.BodyBindCallback
import X.BottomDitoViewState
import X.BounceBehaviorBuilder
import X.BounceExpandBehaviorBuilder
import X.CallbackRunnable
import X.ChangeType
import X.ContainerData
import X.ContainerLiveData
import X.ContainerTypeMapFactory
import X.ContainerUpdate
import X.DataCenterCallback
import X.DataCenterFactory2
import X.DataState
import X.DitoAdapterFactory2
import X.DitoFragmentHelper
import X.DitoFragmentListener
import X.DitoFullPageOption
import X.DitoHost
import X.DitoHostChecker
import X.DitoItemDecoration
import X.DitoListenerHolder
import X.DitoLoadState
import X.DitoLogger
import X.DitoPageContext
import X.DitoPageInPopupHelper
import X.DitoPageInPopupHelperFactory
import X.DitoPageUtils
import X.DitoPopupMode
import X.DitoRefreshState
import X.DitoRenderOrder
import X.DitoScrollManager
import X.DitoScrollTask
import X.DitoViewModelFactory
import X.FloatBehaviorCallback
import X.FooterBindCallback
import X.FooterLayoutListener
import X.FunctionConsumerWrapper
import X.HeadContainerLayoutListenerFactory
import X.HeaderBindCallback
import X.HeaderLayoutListener
import X.ListLayoutRunnable
import X.NestedChildScrollListenerFactory
import X.RecycleScrollListener
import X.RecycleViewObserverListenerFactory
import X.RetryIntervalErrorHandler
import X.RetryTimerErrorHandler
import X.ScrollEvent
import X.ScrollRetryCallback
import X.ServiceLocator
import X.TimerRetryTask
import X.TopModelRetryRunnable
import X.TouchEventCallback
import X.ViewPostHelper
import X.ViewUtils

import Y.InsetsListener
import Y.RetryConsumer
import Y.TimerConsumer

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.os.SystemClock
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.Window
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DitoNestedRecyclerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.bytedance.ies.ugc.aweme.dito.baseview.DitoStickLayout
import com.bytedance.ies.ugc.aweme.dito.baseview.RoundFrameLayout
import com.bytedance.ies.ugc.aweme.dito.baseview.RoundLinearLayout
import com.bytedance.ies.ugc.aweme.dito.core.adapter.DitoAdapter
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoDataCenter
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModelManager
import com.bytedance.ies.ugc.aweme.dito.data.DitoPageInfo
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode
import com.bytedance.ies.ugc.aweme.dito.interact.AbstractInteractBehavior
import com.bytedance.ies.ugc.aweme.dito.interact.BounceBehavior
import com.bytedance.ies.ugc.aweme.dito.interact.BounceExpandBehavior
import com.bytedance.ies.ugc.aweme.dito.interact.CustomBottomBehavior
import com.bytedance.ies.ugc.aweme.dito.log.error.DATA_CONTAINER_UPDATE_CONTAINER_ERROR
import com.bytedance.ies.ugc.aweme.dito.log.error.REFRESH_BACKGROUND_EMPTY
import com.bytedance.ies.ugc.aweme.dito.log.error.REFRESH_BODY_EMPTY
import com.bytedance.ies.ugc.aweme.dito.log.error.REFRESH_FLOAT_EMPTY
import com.bytedance.ies.ugc.aweme.dito.log.error.REFRESH_FOOTER_EMPTY
import com.bytedance.ies.ugc.aweme.dito.log.error.REFRESH_HEADER_EMPTY
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel
import com.bytedance.ies.ugc.aweme.dito.utils.DitoUIUtils
import com.bytedance.ies.ugc.aweme.dito.view.DitoFloatLayout
import com.ss.android.ugc.lifeservices.R

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.HeaderHeightFunctionReference

/**
 * Base fragment for a page. Subclasses customize it through the open hooks (getDitoPlugins,
 * initDitoParams, initView, registerPageProviders and the data hooks). The Fragment lifecycle
 * callbacks marked final only re-dispatch as data-center events, so that is where plug-ins hear
 * about them.
 */
open class DitoFragment : Fragment(), DitoHost {
    /**
     * When set, the window getter returns this dialog's window instead of the activity's.
     */
    var ditoDialogFragment: DitoInteractDialogFragment? = null

    /**
     * Must be set before onCreateView runs, or initDitoParams must be overridden to supply it.
     * Otherwise onCreateView throws, and most methods below read it without a guard.
     */
    lateinit var ditoParams: DitoPageContext
    var headerHeight = 0

    val initTs = System.currentTimeMillis()
    /**
     * The JvmName changes the property getter's JVM name so it does not clash with the explicit
     * getDitoViewModel() function below.
     */
    @get:JvmName("ditoViewModelValue")
    val ditoViewModel: DitoViewModel by lazy(DitoViewModelFactory(this))
    /**
     * The LiveData hub that every observer and publisher in this class shares.
     * updateContainerLiveData reads it in its field initializer, so it is in fact created while
     * the fragment is being constructed, not on first use.
     */
    val dataCenter: DitoDataCenter by lazy(DataCenterFactory2(this))

    /** When the page was made (ms); its destroy report tells how long it lived. */
    private val createTime: Long = System.currentTimeMillis()

    fun getCreateTime(): Long = createTime

    /** The page's states (its render state: loading, shown or failed), as its reporters read them. */
    fun getStateViewModel(): DitoDataCenter = dataCenter

    /** The page's view model, as its reporters read it. */
    fun getPageViewModel(): DitoViewModel = ditoViewModel

    /** The page's view model ([ditoViewModel]), for the plug-ins that call it by its getter. */
    fun getDitoViewModel(): DitoViewModel = ditoViewModel

    /** The same as [ditoViewModel], for the plug-ins that read it as viewModel. */
    fun getViewModel(): DitoViewModel = ditoViewModel

    /**
     * Lazily built and attached to the list in onViewCreated. applyPartialState also writes body
     * data straight into it with justSetData.
     */
    open val adapter: DitoAdapter by lazy(DitoAdapterFactory2(this))

    /**
     * True while the header container sits over the content instead of inside the header group.
     * Only updateHeaderView and resetHeaderFloat change it. doTopModel, doSmoothTopModel and
     * updateStickLayoutMargin add the header's height when it is true.
     */
    var headerFloat = false
        private set

    val isHeaderFloatEnabled: Boolean
        get() = headerFloat

    /** The page's own plug-ins, registered when the page attaches. */
    open fun getDitoPlugins(): List<AbsDitoPlugin> = ArrayList()
    /**
     * Read from ditoParams on every access. The code below treats 0 as a plain page, 1 as a bottom
     * popup behavior and 2 as a bounce behavior.
     */
    val layoutType: Int
        get() = ditoParams.layoutConfig().layoutType()
    /** How the page shows: 1 only its body as a popup, 2 the full page as a popup, 0 as a page. */
    fun containerType(): Int = when (dataCenter.popupModeLive.value) {
        DitoPopupMode.BODY_AS_POPUP -> 1
        DitoPopupMode.FULL_PAGE_AS_POPUP -> 2
        else -> 0
    }

    fun interactBehavior(): AbstractInteractBehavior<out View>? = interactBehavior

    fun recyclerView(): RecyclerView? = ditoList

    /** The body list, as the locate handler reads it. */
    open val recyclerView: RecyclerView?
        get() = ditoList

    /** How the page shows ([containerType]): 1 its body as a popup that expands, 2 the full page as a popup, 0 a page. */
    val interactMode: Int
        get() = containerType()

    /** The stick container ([stickContainer]), as the stick plug-in asks for it. */
    fun getStickContainer(): DitoStickLayout? = stickContainer

    /** The page's interact behavior ([interactBehavior]), for Kotlin callers that ask for it as getInteractBehavior(). */
    fun getInteractBehavior(): AbstractInteractBehavior<out View>? = interactBehavior

    /**
     * Returns the behavior that onViewCreated cached, if there is one. Otherwise it derives one
     * from the coordinator container on each call: type 1 builds one through BehaviorFactory, and
     * type 2 reads the behavior already set on the container's CoordinatorLayout params. Type 2
     * throws IllegalArgumentException if the container has no CoordinatorLayout params or its
     * behavior is not the expected bounce class. It returns null before the view exists and for
     * every other type. The JvmName avoids a clash with getInteractBehavior().
     */
    @get:JvmName("interactBehaviorValue")
    val interactBehavior: AbstractInteractBehavior<out View>?
        get() {
            abstractInteractBehavior?.let {
                return it
            }
            val view = coordinatorContainerView ?: return null
            val layoutConfig = ditoParams.layoutConfig()
            return when {
                layoutConfig.layoutType() == 1 -> {
                    BehaviorFactory.create(view)
                }
                layoutConfig.layoutType() == 2 -> {
                    val layoutParams = view.layoutParams as? CoordinatorLayout.LayoutParams
                        ?: throw IllegalArgumentException("The view is not a child of CoordinatorLayout")
                    if (layoutConfig.bounceConfig().isExpandBehavior()) {
                        layoutParams.behavior as? BounceExpandBehavior<*>
                            ?: throw IllegalArgumentException("The view is not associated with BounceExpandBehavior")
                    } else {
                        layoutParams.behavior as? BounceBehavior<*>
                            ?: throw IllegalArgumentException("The view is not associated with BounceBehavior")
                    }
                }
                else -> {
                    null
                }
            }
        }
    /**
     * This and the container getters below follow the same pattern: find the view by id in the
     * inflated layout on first access, then return the cached reference. Before the view exists
     * they return null and try again on the next call.
     */
    val listContainer: RoundFrameLayout?
        get() {
            if (ditoListContainer == null) {
                ditoListContainer = view?.let { ViewUtils.findView(R.id.cig, it) as RoundFrameLayout? }
            }
            return ditoListContainer
        }
    val loadingContainer: FrameLayout?
        get() {
            if (ditoLoadingContainer == null) {
                ditoLoadingContainer = view?.let { ViewUtils.findView(R.id.cih, it) as FrameLayout? }
            }
            return ditoLoadingContainer
        }
    /**
     * The JvmName keeps this getter from clashing with the explicit getStickContainer() function.
     */
    @get:JvmName("stickContainerView")
    val stickContainer: DitoStickLayout?
        get() {
            if (ditoStickContainer == null) {
                ditoStickContainer = view?.let { ViewUtils.findView(R.id.cik, it) as DitoStickLayout? }
            }
            return ditoStickContainer
        }
    val backContainer: FrameLayout?
        get() {
            if (ditoBackContainer == null) {
                ditoBackContainer = view?.let { ViewUtils.findView(R.id.ch8, it) as FrameLayout? }
            }
            return ditoBackContainer
        }

    val backgroundContainer: FrameLayout?
        get() {
            if (ditoBackgroundContainer == null) {
                ditoBackgroundContainer = view?.let { ViewUtils.findView(R.id.ch9, it) as FrameLayout? }
            }
            return ditoBackgroundContainer
        }
    val container: LinearLayout?
        get() {
            if (ditoContainer == null) {
                ditoContainer = view?.let { ViewUtils.findView(R.id.cic, it) as LinearLayout? }
            }
            return ditoContainer
        }
    val floatContainer: FrameLayout?
        get() {
            if (ditoFloatContainer == null) {
                ditoFloatContainer = view?.let { ViewUtils.findView(R.id.cib, it) as FrameLayout? }
            }
            return ditoFloatContainer
        }
    val footerGroup: FrameLayout?
        get() {
            if (ditoFooterGroup == null) {
                ditoFooterGroup = view?.let { ViewUtils.findView(R.id.cid, it) as FrameLayout? }
            }
            return ditoFooterGroup
        }
    /** The header's own container (the header components' list), once the view is created. */
    val headerContainer: View?
        get() = if (this::ditoHeaderContainer.isInitialized) ditoHeaderContainer else null

    val headerGroup: FrameLayout?
        get() {
            if (ditoHeaderGroup == null) {
                ditoHeaderGroup = view?.let { ViewUtils.findView(R.id.cie, it) as FrameLayout? }
            }
            return ditoHeaderGroup
        }
    /**
     * The root frame. updateHeaderView and updateFooterView hand it to DitoUIUtils.wrapGroup when
     * a styled container must sit above the page, and runWhenReady posts to it.
     */
    val rootLayout: FrameLayout?
        get() {
            if (root == null) {
                root = this.view?.let { ViewUtils.findView(R.id.root, it) as FrameLayout? }
            }
            return root
        }

    /**
     * Prefers the dialog's window when the page is shown inside ditoDialogFragment, and otherwise
     * falls back to the hosting activity's window (null while detached). The JvmName avoids a
     * clash with getWindow().
     */
    @get:JvmName("pageWindow")
    val window: Window?
        get() {
            return this.ditoDialogFragment?.let { fra ->
                fra.dialogWindow
            } ?: activity?.window
        }

    /** The window the page shows in ([window]). */
    fun getWindow(): Window? = window

    /**
     * The view that carries the CoordinatorLayout behavior. The interactBehavior getter and
     * onViewCreated both find it through this cached lookup.
     */
    val coordinatorContainerView: FrameLayout?
        get() {
            if (coordinatorContainer == null) {
                ditoViewModel.startLoading()
                coordinatorContainer = this.view?.let { ViewUtils.findView(R.id.cia, it) as FrameLayout? }
            }
            return coordinatorContainer
        }

    val coordinatorLayoutView: CoordinatorLayout?
        get() {
            if (coordinatorLayout == null) {
                ditoViewModel.startLoading()
                coordinatorLayout = this.view?.let { ViewUtils.findView(R.id.cip, it) as CoordinatorLayout? }
            }
            return coordinatorLayout
        }


    /**
     * Created in onAttach as a vertical RoundLinearLayout that is not part of the inflated layout.
     * updateFooterView moves it between parents. Reading it before onAttach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ditoFooterContainer: RoundLinearLayout
    /**
     * Created in onAttach like the footer container. updateHeaderView moves it between the header
     * group, the back container and the wrapped root, and doTopModel reads its height.
     */
    lateinit var ditoHeaderContainer: RoundLinearLayout
    private var ditoBackContainer: FrameLayout? = null
    private var ditoBackgroundContainer: FrameLayout? = null
    private var coordinatorContainer: FrameLayout? = null
    private var coordinatorLayout: CoordinatorLayout? = null
    private var ditoContainer: LinearLayout? = null
    private var ditoFloatContainer: FrameLayout? = null
    private var ditoFooterGroup: FrameLayout? = null
    private var ditoHeaderGroup: FrameLayout? = null
    var root: FrameLayout? = null
        private set
    private var ditoListContainer: RoundFrameLayout? = null
    /**
     * Set in onCreateView, either from the skeleton layout or from the inflated stub. The JvmName
     * keeps the getter from clashing with getDitoList().
     */
    @get:JvmName("ditoListView")
    var ditoList: RecyclerView? = null
        private set

    /** The page's list, once its view is created. */
    fun getDitoList(): RecyclerView? = ditoList
    private var ditoLoadingContainer: FrameLayout? = null
    private var ditoStickContainer: DitoStickLayout? = null
    private var abstractInteractBehavior: AbstractInteractBehavior<View>? = null

    /**
     * Running sums of the raw dx and dy that updateScrollEvent receives. onScrollStateChanged may
     * reset the vertical sum to 0 when the list settles at its top.
     */
    private var totalScrollX = 0
    private var totalScrollY = 0
    /**
     * Height of the item at position 0, saved while it is on screen. It is added when position 1
     * becomes the first visible item, and stays 0 if position 0 was never measured.
     */
    private var firstItemHeight = 0
    /**
     * Both rects are reused on every scroll event to hold global visible bounds, so no rect is
     * allocated per event.
     */
    val ditoListRect = Rect()

    val ditoItemRect = Rect()
    internal var shouldReactClickOuterSpace = true
    /**
     * Completion time of the last request, in wall-clock ms, with -1 meaning not yet set.
     * scheduleRetry and tryTopModel skip retries once more than 3000 ms have passed since it.
     */
    internal var lastRequestCompleteTime = -1L
    /**
     * Subscriptions of pending scroll retries. cancelRetryScrollTasks disposes and clears them,
     * and tryTopModel and onDestroy both call it.
     */
    val retryScrollDisposables = mutableListOf<Disposable>()

    /**
     * Filled by the layout manager, and only slot 0 is read. StaggeredGridLayoutManager fills one
     * slot per span and throws IllegalArgumentException if the array is shorter than its span
     * count, so these arrays hold at most 3 spans.
     */
    private val firstVisible = IntArray(3)
    private val lastVisible = IntArray(3)

    val ditoScrollManager = DitoScrollManager(this)
    private val headContainerLayoutListener: View.OnLayoutChangeListener by lazy(HeadContainerLayoutListenerFactory(this))
    val ditoContainerTypeMap: Map<String, View> by lazy(ContainerTypeMapFactory(this))
    /**
     * Maps an update's containerType key ("header", "body", "footer", "float", "background") to
     * that container's LiveData. updateContainer looks keys up here, and any other key is reported
     * as an error.
     */
    val updateContainerLiveData: MutableMap<String, ContainerLiveData<ContainerData>> =
        mutableMapOf(
            "header" to dataCenter.headerContainerLive,
            "body" to dataCenter.bodyContainerLive,
            "footer" to dataCenter.footerContainerLive,
            "float" to dataCenter.floatContainerLive,
            "background" to dataCenter.backgroundContainerLive
        )
    private var lastCollapsedOffset: Int = -1
    private var lastHalfExpandedOffset: Int = -1

    private val ditoPageInPopupHelper: DitoPageInPopupHelper by lazy(DitoPageInPopupHelperFactory(this))
    /**
     * Built once, so addScrollListeners can check whether this same instance is already in the
     * nested list's listener list before adding it.
     */
    private val recycleViewNestedChildScrollListener: Any by lazy(NestedChildScrollListenerFactory(this))
    private val recycleViewObserverListener: RecyclerView.OnScrollListener by lazy(RecycleViewObserverListenerFactory(this))

    /**
     * Page name to fragment factory, kept in insertion order. registerPageProviders fills it
     * during onViewCreated.
     */
    val pageProvider: MutableMap<String, (Map<String, Any>) -> Fragment> = LinkedHashMap()

    fun resetHeaderFloat() {
        headerFloat = false
    }

    /**
     * Runs at the end of onViewCreated to start the page's load through the view model. Overrides
     * can replace how the load is started.
     */
    open fun refreshData() {
        ditoViewModel.handleSM()
    }

    /**
     * Scans the first index + 1 attached children for the one whose adapter position equals index,
     * and returns null if none matches. Attached children start at the first visible item, so when
     * index is 0 or 1 and that item is on screen, it lies within the scanned range. Example: index
     * 1 checks children 0 and 1. getChildAt returns null past the child count, so a short list
     * ends the scan early.
     */
    fun findChildViewAtPosition(index: Int): View? {
        for (i in 0 until index + 1) {
            ditoList?.getChildAt(i)?.let { child ->
                if (ditoList?.getChildAdapterPosition(child) == index) {
                    return child
                }
            }
        }
        return null
    }

    open fun closeActivity() {
        activity?.finish()
    }

    /**
     * Called from onCreateView to resolve the page context. The default only returns ditoParams
     * and throws if it was never assigned, so subclasses either set the field earlier or override
     * this to build it.
     */
    open fun initDitoParams(): DitoPageContext {
        if (!::ditoParams.isInitialized) {
            throw Exception("ditoParams\u4e0d\u80fd\u4e3a\u7a7a")
        }
        return ditoParams
    }

    /** The same as [isHostDestroyed], for the plug-ins that read it as a property. */
    val isHostDestroyed: Boolean
        @JvmName("hostDestroyed") get() = isHostDestroyed()

    /** The window of the activity that hosts the page, or null while detached. */
    val hostWindow: android.view.Window?
        get() = activity?.window

    /**
     * True when the activity is finishing, when this fragment is being removed or is detached, or
     * when any ancestor fragment is. Walking the parent chain catches pages nested inside a
     * fragment that is going away. A null activity alone does not make this true.
     */
    fun isHostDestroyed(): Boolean {
        activity?.let {
            if (it.isFinishing) {
                return true
            }
        }
        if (isRemoving || isDetached) {
            return true
        }
        var f = parentFragment
        while (f != null) {
            if (f.isRemoving || f.isDetached) {
                return true
            }
            f = f.parentFragment
        }

        return false
    }

    /**
     * Disposing stops a retry's pending ticks. Clearing afterwards keeps finished subscriptions
     * from piling up across calls.
     */
    fun cancelRetryScrollTasks() {
        retryScrollDisposables.apply {
            forEach {
                it.dispose()
                DitoLogger.debug("cancelCheckTaskForScroll", "Dito")
            }
            clear()
        }
    }

    /**
     * True only in full-page popup mode, and only while the behavior agrees to handle flings.
     * onViewCreated reads it once to set up the item decoration and touch callback, and
     * updateScrollEvent reads it on every event to choose how the offset is computed.
     */
    val isPopupBehaviorActive: Boolean
        get() = dataCenter.popupModeLive.value == DitoPopupMode.FULL_PAGE_AS_POPUP && interactBehavior?.shouldHandleFling() == true

    /**
     * Attaches the list's scroll listeners. For a DitoNestedRecyclerView it also registers the
     * nested child listener, and only adds it if it is not already in the list. Called once per
     * onViewCreated, after the scroll manager is bound.
     */
    open fun addScrollListeners() {
        interactBehavior?.removeCallback(BehaviorCallback(this))
        ditoList?.addOnScrollListener(recycleViewObserverListener)
        (ditoList as? DitoNestedRecyclerView)?.let { nestedView ->
            val listener = recycleViewNestedChildScrollListener
            @Suppress("UNCHECKED_CAST")
            val listeners = nestedView.nestedChildScrollListeners as MutableList<Any>
            if (!listeners.contains(listener)) {
                listeners.add(listener)
            }
        }
        ditoList?.addOnScrollListener(RecycleScrollListener(this))
    }

    /**
     * Only acts once the view model reports it is ready. It first copies the nodes that need
     * inflation and are marked after FMP into a separate map, then wakes each one, so the wake-ups
     * run over a fixed set even if they change the tree.
     */
    fun clearFloatingNodes() {
        ditoViewModel.let {
            if (DitoPageUtils.isReady(it)) {
                val floatingNodes = LinkedHashMap<String, DitoTreeNode>()
                val tree = it.getTree()
                tree.forEach { entry ->
                    if (entry.value.ditoNode?.needsInflation(true) == true &&
                        entry.value.ditoNode?.isAfterFmp == true
                    ) {
                        floatingNodes[entry.key] = entry.value
                    }
                }
                floatingNodes.forEach { entry ->
                    it.wakeUpNode(null, entry.key)
                }
            }
        }
    }

    /**
     * A null tree means the first placement: if the footer already has a parent, nothing changes.
     * Otherwise the footer is detached and placed again. The float flag comes from the tree's
     * footer node, or from the config default when there is no node. An unstyled footer goes to
     * the back container when floating and to the footer group when not. A styled or skipped
     * footer goes into the wrapped root, and if it is not floating a global layout listener is
     * added. The early exits use return@run, so every branch still gets the bottom-aligned layout
     * params at the end.
     */
    fun updateFooterView(tree: Map<String, DitoTreeNode>?) {
        if (ditoFooterContainer.parent != null && tree == null) {
            return
        }
        val isFloat =
            tree?.get("footer")?.ditoNode?.isFloat ?: ditoParams.containerConfig().footerFloatDefault()
        (ditoFooterContainer.parent as? ViewGroup)?.let { ViewUtils.removeFromParent(ditoFooterContainer, it) }
        run {
            if (!ditoParams.containerConfig().footerSkipped()) {
                val ditoInfo = ditoViewModel.getTree()["footer"]?.ditoNode
                if (ditoInfo == null || (!ditoInfo.hasStyleFlag && !ditoInfo.isStyleEnabled)) {
                    if (isFloat) {
                        backContainer?.addView(ditoFooterContainer)
                        return@run
                    }
                    footerGroup?.addView(ditoFooterContainer)
                    return@run
                }
            }
            DitoUIUtils.wrapGroup(rootLayout)?.addView(ditoFooterContainer)
            if (!isFloat) {
                ViewUtils.addOnGlobalLayoutListener(ditoFooterContainer.viewTreeObserver, FooterLayoutListener(this))
            }
        }
        ViewUtils.setLayoutParams(
            ditoFooterContainer,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )
        )
    }

    /**
     * Follows the same placement rules as updateFooterView, and also records headerFloat in every
     * branch and adds the layout change listener each time the header is placed. Unlike the
     * footer, the unstyled branches return from the method, so the header keeps the
     * MATCH_PARENT/WRAP_CONTENT params it was given in onAttach.
     */
    fun updateHeaderView(tree: Map<String, DitoTreeNode>?) {
        if (ditoHeaderContainer.parent != null && tree == null) {
            return
        }
        val isFloat =
            tree?.get("header")?.ditoNode?.isFloat ?: ditoParams.containerConfig().headerFloatDefault()
        (ditoHeaderContainer.parent as? ViewGroup)?.let { ViewUtils.removeFromParent(ditoHeaderContainer, it) }
        if (!ditoParams.containerConfig().headerSkipped()) {
            val ditoInfo = ditoViewModel.getTree()["header"]?.ditoNode
            if (ditoInfo == null || (!ditoInfo.hasStyleFlag && !ditoInfo.isStyleEnabled)) {
                if (isFloat) {
                    headerFloat = true
                    backContainer?.addView(ditoHeaderContainer)
                    ditoHeaderContainer.addOnLayoutChangeListener(headContainerLayoutListener)
                    return
                }
                headerFloat = false
                headerGroup?.addView(ditoHeaderContainer)
                ditoHeaderContainer.addOnLayoutChangeListener(headContainerLayoutListener)
                return
            }
        }
        DitoUIUtils.wrapGroup(rootLayout)?.addView(ditoHeaderContainer)
        if (!isFloat) {
            headerFloat = false
            ViewUtils.addOnGlobalLayoutListener(ditoHeaderContainer.viewTreeObserver, HeaderLayoutListener(this))
        } else {
            headerFloat = true
        }
        ditoHeaderContainer.addOnLayoutChangeListener(headContainerLayoutListener)
    }

    /**
     * Final and empty, so subclasses cannot hook this host callback.
     */
    final override fun onDitoReady() {

    }

    final override fun onDitoHidden() {

    }

    /** Sets up the page's own views once the list is in place (before the first data). */
    open fun initView() {

    }

    /**
     * A list load has finished: a load of more lets the list ask again at its bottom, a first load
     * or refresh takes the loading layer away.
     */
    open fun onLoadStateChanged(state: support.ListLoadState) {
        if (state.isLoadMore()) {
            handleLoadMoreState(state)
        } else {
            handleRefreshState(state)
        }
    }

    /**
     * Hook that onViewCreated calls with pageProvider, before the list is set up, so subclasses
     * can register fragment factories by name.
     */
    open fun registerPageProviders(providers: MutableMap<String, (Map<String, Any>) -> Fragment>) {

    }

    /**
     * Runs in onCreate after super.onCreate and before the create event is dispatched, so
     * overrides can prepare state that the create listeners read.
     */
    open fun onPrepareCreate(bundle: Bundle?) {

    }

    /** Adds the page's plug-ins to its context before the view model takes them. */
    open fun setupPlugins(pageContext: DitoPageContext) {

    }

    /**
     * Tells the service-located listener, if one is registered, that the params are resolved.
     * onCreateView calls this before setupPlugins and initParams.
     */
    open fun notifyParamsReady(params: DitoPageContext) {
        ServiceLocator.hub().getService(DitoFragmentListener::class.java)?.onParamsReady(ditoViewModel, params)
    }

    /**
     * Teardown order: plug-ins are signalled, then this page's view model is released and removed
     * from the activity-scoped manager. After super.onDestroy comes the destroy event, then
     * pending scroll retries are cancelled. The listener is told last, and only if ditoParams was
     * ever set, since a page destroyed before onCreateView has none.
     */
    override fun onDestroy() {
        // Plug-ins are told before the view model releases them.
        dataCenter.pluginDestroyLiveData.value = X.DitoLifeCycleContext("plugin_destroy")
        ViewModelProviders.of(requireActivity())
            .get(DitoViewModelManager::class.java)
            .apply {
                viewModels[this@DitoFragment]?.release()
                viewModels.remove(this@DitoFragment)
            }
        super.onDestroy()
        DitoPageUtils.dispatchEvent(dataCenter, dataCenter.destroyEvent, null)

        cancelRetryScrollTasks()
        if (::ditoParams.isInitialized) {
            ServiceLocator.hub().getService(DitoFragmentListener::class.java)?.onFragmentDestroyed(this, ditoParams)
        }
    }

    /**
     * Sets the load state only while it is still null. Later calls are ignored, so the first state
     * reported wins.
     */
    fun setLoadState(state: DitoLoadState) {
        if (ditoViewModel.dataCenter.loadState.value == null) {
            ditoViewModel.dataCenter.loadState.value = state
        }
    }

    /**
     * A missing or empty body list is reported as an error but is still posted, as a pair with a
     * null first value in the missing case. Observers therefore always hear about a refresh.
     */
    fun postBodyData(dataMap: Map<String, CopyOnWriteArrayList<BaseDitoModel<*>>>) {
        val items = dataMap["body"]
        if (items == null || items.isEmpty()) {
            DitoPageUtils.reportError(ditoViewModel, REFRESH_BODY_EMPTY)
        }
        dataCenter.bodyListLive.value = Pair(items, null)
    }

    /**
     * Runs the callback at once when the params are not deferred. Otherwise it posts the callback,
     * to the view model's handler when the post setting is on, and else to the root view. If
     * neither the setting nor the root view is available, the callback is not run.
     */
    fun runWhenReady(callback: () -> Unit) {
        if (!ditoParams.isDeferred()) {
            callback()
        } else {
            if (ServiceLocator.settings().isPostEnabled()) {
                ditoViewModel.handler.post(CallbackRunnable(callback))
                return
            }
            rootLayout?.let {
                ViewPostHelper.post(it, CallbackRunnable(callback))
            }
        }
    }

    /**
     * Routes an update to its container's LiveData by key. Keys with no entry in
     * updateContainerLiveData are reported as DATA_CONTAINER_UPDATE_CONTAINER_ERROR, and the
     * update is dropped.
     */
    fun updateContainer(update: ContainerUpdate) {
        val container = updateContainerLiveData[update.containerType]
        if (container != null) {
            container.value = update
            return
        }
        DitoPageUtils.reportError(
            ditoViewModel,
            DATA_CONTAINER_UPDATE_CONTAINER_ERROR,
            "not support this containerType:${update.containerType}"
        )

    }

    /**
     * Like postBodyData, a missing or empty footer list is reported but still posted, so the
     * footer observer runs either way.
     */
    fun postFooterData(dataMap: Map<String, CopyOnWriteArrayList<BaseDitoModel<*>>>) {
        val items = dataMap["footer"]
        if (items == null || items.isEmpty()) {
            DitoPageUtils.reportError(ditoViewModel, REFRESH_FOOTER_EMPTY)
        }
        dataCenter.footerListLive.value = items
    }

    /**
     * When the list settles and the setting is on, totalScrollY goes back to 0 if this list cannot
     * scroll further up, which removes drift from the summed deltas. scrollRefresh is then re-set
     * to its own value so its observers fire again. The new scroll state is published for every
     * change, idle or not.
     */
    fun onScrollStateChanged(recycleView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (ServiceLocator.settings().isScrollToTopOnIdle() && recycleView == ditoList && !recycleView.canScrollVertically(
                    -1
                )
            ) {
                totalScrollY = 0
            }
            dataCenter.scrollRefresh.let {
                it.value = it.value
            }
        }
        dataCenter.scrollStateLive.value = newState
    }

    /**
     * Gives up if the last request completed more than 3000 ms ago or the page option is off.
     * Otherwise it emits at most 6 ticks: the first after delay ms and the rest every 500 ms,
     * timed on the io scheduler and delivered on the main thread. Example: with delay 200 the
     * ticks come at 200, 700, 1200, 1700, 2200 and 2700 ms.
     */
    fun scheduleRetry(delay: Long, callback: ScrollRetryCallback) {
        val currentTimestamp = System.currentTimeMillis()
        if (lastRequestCompleteTime != -1L && currentTimestamp - lastRequestCompleteTime > 3000) {
            return
        }
        if (!isDitoOptionEnabled()) {
            return
        }

        val subscription =
            Observable.interval(
                delay,
                500,
                TimeUnit.MILLISECONDS
            )
                .take(6)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    RetryConsumer(callback, 55),
                    RetryIntervalErrorHandler.INSTANCE
                )
        retryScrollDisposables.add(subscription)
    }

    /**
     * Publishes a ScrollEvent for each scroll callback. Besides the raw totals, it computes
     * fixedTotalScrollY from the geometry of the first two items, because summed deltas can drift.
     * The value falls back to totalScrollY when neither item is first, and is -1 when there is no
     * layout manager or the item's view is not found.
     */
    fun updateScrollEvent(dx: Int, dy: Int) {
        totalScrollY += dy
        totalScrollX += dx

        val layoutManager = ditoList?.layoutManager
        var fixedTotalScrollY: Int

        // For a staggered grid, slot 0 of the visible-position arrays holds the first span's
        // result, and that is the only one used below.
        if (layoutManager != null) {
            if (layoutManager is LinearLayoutManager) {
                this.firstVisible[0] = layoutManager.findFirstVisibleItemPosition()
                this.lastVisible[0] = layoutManager.findLastVisibleItemPosition()
            } else if (layoutManager is StaggeredGridLayoutManager) {
                layoutManager.findFirstVisibleItemPositions(this.firstVisible)
                layoutManager.findLastVisibleItemPositions(this.lastVisible)
            }
            val firstPosition = this.firstVisible[0]
            val recyclerView = ditoList
            // When position 0 is first, the scrolled amount is the item's height minus the part
            // still visible below the list top. Example: a 300 px item whose visible bottom is 100
            // px below the list top gives 300 - 100 = 200.
            fixedTotalScrollY = if (firstPosition == 0) {
                if (recyclerView == null) {
                    totalScrollY
                } else {
                    val view = findChildViewAtPosition(0)
                    if (view == null) {
                        -1
                    } else {
                        firstItemHeight = view.height
                        view.getGlobalVisibleRect(ditoItemRect)
                        recyclerView.getGlobalVisibleRect(ditoListRect)
                        var offset = view.height - (ditoItemRect.bottom - ditoListRect.top)
                        // In popup mode the list itself moves, so the offset is measured from the
                        // list top plus the behavior's header offset, minus the item's top.
                        if (isPopupBehaviorActive) {
                            offset = ditoListRect.top + (interactBehavior?.headerOffset ?: 0) - view.top
                        }
                        offset
                    }
                }
            } else if (firstPosition != 1 || recyclerView == null) {
                totalScrollY
            } else {
                // When position 1 is first, item 0 is off screen, so its saved height is added.
                // Example: firstItemHeight 300 and a 200 px item with 50 px visible give 200 - 50
                // + 300 = 450.
                val view = findChildViewAtPosition(1)
                if (view == null) {
                    -1
                } else {
                    view.getGlobalVisibleRect(ditoItemRect)
                    recyclerView.getGlobalVisibleRect(ditoListRect)
                    var offset = view.height - (ditoItemRect.bottom - ditoListRect.top) + firstItemHeight
                    if (isPopupBehaviorActive) {
                        offset = ditoListRect.top + (interactBehavior?.headerOffset ?: 0) + firstItemHeight - view.top
                    }
                    offset
                }
            }
        } else {
            fixedTotalScrollY = -1
        }

        // A bounce behavior's current offset is added on top, so the reported value includes the
        // stretch.
        val bounceBehavior = interactBehavior
        if (bounceBehavior is BounceBehavior<*>) {
            fixedTotalScrollY += bounceBehavior.bounceOffset
        }
        val bounceExpandBehavior = interactBehavior
        if (bounceExpandBehavior is BounceExpandBehavior<*>) {
            fixedTotalScrollY += bounceExpandBehavior.bounceOffset
        }
        // The nested list's own scroll total, or 0 when the list is not a DitoNestedRecyclerView.
        val nestedTotalScrollY = (ditoList as? DitoNestedRecyclerView)?.nestedTotalScrollY ?: 0
        val event =
            ScrollEvent(
                dx,
                dy,
                totalScrollX,
                totalScrollY,
                fixedTotalScrollY,
                firstVisible[0],
                lastVisible[0],
                nestedTotalScrollY
            )
        ditoList?.let { event.scrollState = it.scrollState }
        DitoLogger.info("====>totalScrollY:${totalScrollY},fixedTotalScrollY:${fixedTotalScrollY}", "DynamicFragment")

        dataCenter.scrollEventLive.value = event
        // reachBottomLive is set to true whenever the visible extent plus the offset covers the
        // whole range. This method never sets it back to false.
        ditoList?.apply {
            if (computeVerticalScrollExtent() + computeVerticalScrollOffset() >= computeVerticalScrollRange()) {
                dataCenter.reachBottomLive.value = true
            }
        }
        // For popup and bounce layouts, the fling event is skipped while the behavior refuses
        // interaction. A null behavior compares as not false, so the method carries on.
        if (ditoParams.layoutConfig().layoutType() != 0 && interactBehavior?.canInteract() == false) {
            return
        }
        // Only a known, non-negative offset is sent as a fling event. The -1 cases never reach it
        // unless a bounce offset was added.
        if (fixedTotalScrollY >= 0) {
            dataCenter.flingEventLive.value = event
        }
    }

    /**
     * True only when a DitoHostChecker service is registered and enables the v2 body list for this
     * page. onCreateView uses it to pick the stub's layout.
     */
    open fun isBodyRecycleViewV2Enabled(): Boolean {
        return ServiceLocator.hub().getService(DitoHostChecker::class.java)?.isBodyV2Enabled(this) == true
    }

    /**
     * Only ADD is handled, and a null list is ignored. The items are inserted into the view
     * model's body child list at index, and the list is made visible. If the list has no layout
     * manager yet, it gets a one-column DitoLayoutManager. The adapter update then runs at once
     * for direct-update pages, or through runWhenReady for the rest.
     */
    fun onItemsChanged(
        changeType: ChangeType,
        index: Int,
        items: List<BaseDitoModel<*>>?
    ) {
        when (changeType) {
            ChangeType.ADD -> {
                val itemsNotNull = items ?: return
                val childItems = ditoViewModel.childListOf("body")
                childItems.addAll(index, itemsNotNull)

                ditoList?.visibility = View.VISIBLE
                if (ditoList?.layoutManager == null) {
                    ditoList?.layoutManager = DitoLayoutManager(ditoViewModel, 1).apply {
                        this.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
                    }
                }

                val add = AddDataRunnable(this, childItems, index, itemsNotNull)
                if (ditoViewModel.ditoParams.isDirectUpdate()) add() else runWhenReady(add)
            }
            else -> {
            }
        }
    }

    /**
     * Cancels earlier retries, then resolves the target position from the state's index, or from
     * the node id's place in the adapter items (-1 if absent). If the list and position are known,
     * onTopModel runs with a runnable that can retry. Otherwise, when sleepTime is positive, a
     * single 500 ms timer is scheduled to try again, under the same 3000 ms and option checks as
     * scheduleRetry. When sleepTime is 0 or less, nothing happens.
     */
    fun tryTopModel(
        offset: BottomDitoViewState,
        sleepTime: Long,
        onTopModel: (RecyclerView, BottomDitoViewState, Int, ((Long) -> Unit)?) -> Unit
    ) {
        DitoLogger.debug("tryTopModel", "Dito")
        cancelRetryScrollTasks()
        val recycleView = ditoList
        val position = if (offset.index() != -1) {
            offset.index()
        } else {
            adapter.items.indexOf(offset.nodeId())
        }
        if (recycleView != null && position != -1) {
            onTopModel.invoke(
                recycleView,
                offset,
                position,
                TopModelRetryRunnable(this, onTopModel, recycleView, offset, position)
            )
        } else if (sleepTime > 0) {
            val onTryCheckTopCallback = TimerRetryTask(this, offset, sleepTime, onTopModel)
            if (lastRequestCompleteTime != -1L && (System.currentTimeMillis() - lastRequestCompleteTime) > 3000) {
                return
            }
            if (isDitoOptionEnabled()) {
                val subscription = Observable.timer(500, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        TimerConsumer(onTryCheckTopCallback, 41),
                        RetryTimerErrorHandler.INSTANCE
                    )
                retryScrollDisposables.add(subscription)
            }
        }
    }


    /**
     * The scroll offset is the requested offset, plus the header's height when the header floats
     * and the state asks for it. Example: a 120 px floating header and an offset of 40 give 160.
     * LinearLayoutManager and StaggeredGridLayoutManager each declare their own
     * scrollToPositionWithOffset, hence the two branches, and other managers are left alone. check
     * is then called with 500 so the caller can verify the result.
     */
    fun doTopModel(
        recycleView: RecyclerView,
        offset: BottomDitoViewState,
        position: Int,
        check: ((Long) -> Unit)?
    ) {
        DitoLogger.debug("doTopModel", "Dito")
        val positionOffset =
            (if (headerFloat && offset.isFloatOffset()) ditoHeaderContainer.height else 0) + offset.offset()

        recycleView.layoutManager?.run {
            when (this) {
                is LinearLayoutManager -> {
                    this.scrollToPositionWithOffset(position, positionOffset)
                }
                is StaggeredGridLayoutManager -> {
                    this.scrollToPositionWithOffset(position, positionOffset)
                }
                else -> {
                }
            }
        }
        DitoLogger.info(
            "执行handleScrollToPositionWithOffset， position = $position, offset = $positionOffset",
            "DitoScrollHelper"
        )

        check?.invoke(500)
    }

    /**
     * Works out the offset the same way as doTopModel. For a smooth scroll in a popup or bounce
     * layout, it watches the scroll state with DitoFragmentSmoothTopModelObserver while the scroll
     * runs. The animated scroll itself runs in a DitoScrollTask, which gets the state's speed,
     * animation, loop and source settings along with check.
     */
    fun doSmoothTopModel(
        recycleView: RecyclerView,
        offset: BottomDitoViewState,
        position: Int,
        check: ((Long) -> Unit)?
    ) {
        DitoLogger.debug("doSmoothTopModel", "Dito")
        val actualOffset =
            (if (headerFloat && offset.isFloatOffset()) ditoHeaderContainer.height else 0) + offset.offset()
        if (offset.isSmooth() && ditoParams.layoutConfig().layoutType() != 0) {
            dataCenter.scrollStateLive.observe(this, DitoFragmentSmoothTopModelObserver(recycleView, position, this))
        }
        val speed = offset.speed()
        val animated = offset.isAnimated()
        val loop = offset.isLoop()
        val source = offset.source()
        DitoLogger.info("smoothScrollToPosition $position $actualOffset", "DynamicFragment")
        DitoScrollTask(
            recycleView,
            position,
            actualOffset,
            speed,
            animated,
            ditoViewModel,
            DitoFragmentHelper.resolveHost(this),
            loop,
            check?.let { FunctionConsumerWrapper(it) },
            source
        ).start()
    }

    /**
     * Applies a full page of data. It binds each container to its tree node, places the header and
     * footer again from the tree, and makes sure the list has a layout manager with the page's
     * span count. It then posts every container's child list to the data center, ends the refresh
     * and loading states, and calls the data hooks in order: onBindData, then onInitData on the
     * first call only, then onDataLoaded.
     */
    open fun applyRefreshState(meta: DitoRefreshState) {
        dataCenter.refreshState.value = DataState(meta.reason())
        val childrenMap = ditoViewModel.getChildren()
        val tree = ditoViewModel.getTree()
        val childIdMap = ditoViewModel.childIdMap
        // The containers are bound before any list is posted, so their views and styles are set
        // when the list observers fill them.
        DitoUIUtils.bindContainer(ditoHeaderContainer, tree["header"], childIdMap, ditoViewModel, HeaderBindCallback(this))
        DitoUIUtils.bindContainer(ditoFooterContainer, tree["footer"], childIdMap, ditoViewModel, FooterBindCallback(this))
        DitoUIUtils.bindContainer(
            backgroundContainer,
            tree["background"],
            childIdMap, ditoViewModel, BackgroundBindCallback(this)
        )
        DitoUIUtils.bindContainer(listContainer, tree["body"], childIdMap, ditoViewModel, BodyBindCallback(this))
        // Unlike the null-tree calls from onViewCreated, a real tree always detaches and places
        // both containers again.
        updateHeaderView(tree)
        updateFooterView(tree)
        (ditoList?.layoutManager).let {
            when {
                (it is StaggeredGridLayoutManager && it.spanCount == meta.spanCount()) -> {
                }
                else -> {
                    ditoList?.layoutManager = DitoLayoutManager(ditoViewModel, meta.spanCount()).apply {
                        this.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
                    }
                }
            }
        }
        // The render order is fixed to BODYLAST here.
        val renderOrder = DitoRenderOrder.BODYLAST
        // With BODYLAST neither early branch runs, so the lists are posted in the order header,
        // float, footer, background and then body.
        if (renderOrder == DitoRenderOrder.FOOTERBODYFIRST) {
            postFooterData(childrenMap)
        }
        if (renderOrder == DitoRenderOrder.BODYFIRST || renderOrder == DitoRenderOrder.FOOTERBODYFIRST) {
            postBodyData(childrenMap)
        }
        val headerItems = childrenMap["header"]
        if (headerItems == null || headerItems.isEmpty()) {
            DitoPageUtils.reportError(ditoViewModel, REFRESH_HEADER_EMPTY)
        }
        dataCenter.headerListLive.value = headerItems
        val floatItems = childrenMap["float"]
        dataCenter.floatListLive.value = floatItems
        if (floatItems == null || floatItems.isEmpty()) {
            DitoPageUtils.reportError(ditoViewModel, REFRESH_FLOAT_EMPTY)
        }
        if (renderOrder != DitoRenderOrder.FOOTERBODYFIRST) {
            postFooterData(childrenMap)
        }
        val backgroundItems = childrenMap["background"]
        if (backgroundItems == null || backgroundItems.isEmpty()) {
            DitoPageUtils.reportError(ditoViewModel, REFRESH_BACKGROUND_EMPTY)
        }
        dataCenter.backgroundListLive.value = backgroundItems
        postBodyData(childrenMap)
        dataCenter.refreshState.value = DataState(false, meta.reason())
        // A full page ends the list's load stage too, as a load-more does in applyPartialState.
        dataCenter.loadingState.value = DataState(false, meta.reason())
        onBindData(meta)
        // onInitData fires once per fragment instance, on the first full page of data.
        if (!initDataDone) {
            initDataDone = true
            onInitData(meta)
        }
        onDataLoaded(meta)
    }

    /** Told each data the page binds, first of the data hooks. */
    open fun onBindData(props: DitoRefreshState) {
    }

    private var initDataDone = false

    /** Told the first data the page binds (once, before [onDataLoaded]). */
    open fun onInitData(response: DitoRefreshState) {
    }

    /** Told each data the page binds. */
    open fun onDataLoaded(response: DitoRefreshState) {
    }

    /**
     * Updates only the parts named in meta. Loading is marked as started, the adapter and
     * bodyDataLive are reset to the view model's current body children, and body items bind
     * straight to the adapter. For every other named part, its LiveData is set again to its own
     * value so that part's observer renders again. Keys outside the five known names are ignored.
     * Loading is marked as finished at the end.
     */
    open fun applyPartialState(
        meta: DitoRefreshState,
    ) {
        var shouldUpdateHeader = false
        var shouldUpdateFooter = false
        var shouldUpdateBackground = false
        var shouldUpdateFloat = false
        dataCenter.loadingState.value = DataState(true, meta.reason())
        val body: List<BaseDitoModel<*>> = ditoViewModel.getChildren()["body"] ?: ArrayList()
        adapter.justSetData(body)
        dataCenter.bodyDataLive.value = body
        meta.items().forEach { item ->
            when (item.key()) {
                "background" -> {
                    shouldUpdateBackground = true
                }
                "footer" -> {
                    shouldUpdateFooter = true
                }
                "header" -> {
                    shouldUpdateHeader = true
                }
                "body" -> {
                    item.bind(adapter, ditoViewModel)
                }
                "float" -> {
                    shouldUpdateFloat = true
                }
            }
        }
        if (shouldUpdateHeader) {
            dataCenter.headerListLive.let {
                it.value = it.value
            }
        }
        if (shouldUpdateFooter) {
            dataCenter.footerListLive.let {
                it.value = it.value
            }
        }
        if (shouldUpdateFloat) {
            dataCenter.floatListLive.let {
                it.value = it.value
            }
        }
        if (shouldUpdateBackground) {
            dataCenter.backgroundListLive.let {
                it.value = it.value
            }
        }
        dataCenter.loadingState.value = DataState(false, meta.reason())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val viewModel = ditoViewModel
        // DitoUIUtils is set up from the first view model that attaches while its flag is still
        // -1.
        if (DitoUIUtils.initFlag == -1) {
            DitoUIUtils.initWith(ditoViewModel)
        }
        // Nearly all observers are tied to this fragment's lifecycle. popupPageLive and
        // globalEventLive use observeForever, so they also deliver while the fragment is stopped.
        dataCenter.pageLive.observe(this, DitoFragmentObserver1(this))
        dataCenter.popupPageLive.observeForever(DitoFragmentObserver2(this))
        dataCenter.ditoOptionLive.observe(this, DitoFragmentObserver3(this))
        dataCenter.headerListLive.observe(this, DitoFragmentObserver4(this))
        dataCenter.floatListLive.observe(this, DitoFragmentObserver5(this))
        dataCenter.footerListLive.observe(this, DitoFragmentObserver6(this))
        dataCenter.backgroundListLive.observe(this, DitoFragmentObserver7(this))
        dataCenter.bodyListLive.observe(this, DitoFragmentObserver8(this))
        dataCenter.requestLive.observe(this,
            DitoFragmentObserver9(this)
        )
        dataCenter.bodyRefreshLive.observe(this,
            DitoFragmentObserver10(this)
        )
        dataCenter.headerLoadLive.observe(this,
            DitoFragmentObserver11(this)
        )
        dataCenter.footerLoadLive.observe(this,
            DitoFragmentObserver12(this)
        )
        dataCenter.floatLoadLive.observe(this,
            DitoFragmentObserver13(this)
        )
        dataCenter.scrollLive.observe(this,
            DitoFragmentObserver14(this)
        )
        dataCenter.layoutEventLive.observe(this, DitoFragmentObserver15(this))
        dataCenter.nodeEventLive.observe(this, DitoFragmentObserver16(this))
        dataCenter.paramsEventLive.observe(this, DitoFragmentObserver17(this))
        dataCenter.listEventLive.observe(this, DitoFragmentObserver18(this))
        dataCenter.headerContainerLive.observe(this, DitoFragmentObserver19(this))
        dataCenter.footerContainerLive.observe(this, DitoFragmentObserver20(this))
        dataCenter.bodyContainerLive.observe(this, DitoFragmentObserver21(this))
        dataCenter.floatContainerLive.observe(this, DitoFragmentObserver22(this))
        dataCenter.backgroundContainerLive.observe(this, DitoFragmentObserver23(this))
        dataCenter.globalEventLive.observeForever(DitoFragmentObserver24(this))
        dataCenter.pageStateLive.observe(this, DitoFragmentObserver25(this))
        // The same holder is shared by the option-event and destroy-event observers, so both see
        // the listeners the first one sets up.
        val listenerHolder = DitoListenerHolder(this)
        dataCenter.ditoOptionEventLive.observe(this, DitoFragmentObserver26(this, listenerHolder))
        dataCenter.loadState.observe(this, DitoFragmentObserver27(this))
        dataCenter.destroyEvent.observe(this, DitoFragmentObserver28(this, listenerHolder))

        // Registers this page's view model in the activity-scoped manager. onDestroy releases it
        // and removes it from there.
        ViewModelProviders.of(requireActivity())
            .get(DitoViewModelManager::class.java)
            .viewModels.put(this, ditoViewModel)


        // Plug-ins are registered at attach time, so onCreateView can call onFragmentCreate on
        // them.
        ditoViewModel.pluginManager.register(getDitoPlugins())
        // The header and footer containers are built with the attach context before any view
        // exists, so updateHeaderView and updateFooterView always have them to place.
        ditoFooterContainer = RoundLinearLayout(context)
        ditoFooterContainer.orientation = LinearLayout.VERTICAL
        ViewUtils.setLayoutParams(
            ditoFooterContainer,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        ditoHeaderContainer = RoundLinearLayout(context)
        ditoHeaderContainer.orientation = LinearLayout.VERTICAL
        ViewUtils.setLayoutParams(
            ditoHeaderContainer,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        DitoPageUtils.dispatchEvent(dataCenter, dataCenter.attachEvent, null)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Marks view setup as started. onViewCreated sets DataState(false) once setup is done,
        // before data loading begins.
        dataCenter.initViewState.value = DataState()
        val layoutConfig = ditoParams.layoutConfig()
        // Only popup and bounce layouts get a behavior, and only when the coordinator container
        // has CoordinatorLayout params. The labelled lambda lets the else branch skip the
        // post-layout step below.
        if (layoutConfig.layoutType() != 0) {
            coordinatorContainerView?.let { coordinator ->
                (coordinator.layoutParams as? CoordinatorLayout.LayoutParams)?.let behaviorSetup@{ layoutParams ->
                    val currentConfig = ditoParams.layoutConfig()

                    when {
                        currentConfig.layoutType() == 1 -> {
                            val popupConfig = currentConfig.popupConfig()
                            val behavior: CustomBottomBehavior
                            // A full popup that can collapse gets a draggable, always-enabled
                            // behavior. Its initial state is also given to the popup helper's
                            // interact fragment, but only when the behavior keeps an
                            // always-collapsed state. Otherwise an error is logged.
                            if (popupConfig.isFullPopup() && popupConfig.isCollapsible()) {
                                behavior = BehaviorBuilder(coordinator.context).apply {
                                    this.minOffSet = popupConfig.topOffset()
                                    this.enabled = true
                                    this.expandOffset = popupConfig.bottomOffset()
                                    this.midOffset = popupConfig.minOffset()
                                    this.draggable = true
                                }.build()
                                val popupHelper = ditoPageInPopupHelper
                                val initialState = popupConfig.initialState()
                                val center = dataCenter
                                behavior.setCollapsedOffset(initialState, false)
                                if (!behavior.alwaysCollapsedState) {
                                    DitoLogger.error(
                                        "behavior should set alwaysCollapsedState is true",
                                        "DitoPageInPopupHelper"
                                    )
                                } else {
                                    val interactFragment = popupHelper.interactFragment
                                    if (interactFragment == null) {
                                        DitoLogger.error("interactFragment is null!", "DitoPageInPopupHelper")
                                    } else {
                                        interactFragment.applyCollapsedOffset(initialState, DataCenterCallback(center))
                                    }
                                }
                            } else {
                                // In every other popup case, each behavior setting comes from the
                                // popup config, including whether it is enabled, draggable and can
                                // fling.
                                behavior = BehaviorBuilder(coordinator.context).apply {
                                    this.minOffSet = popupConfig.topOffset()
                                    this.enabled = popupConfig.isHalfExpand()
                                    this.collapsible = popupConfig.offsetFriction()
                                    this.expandOffset = popupConfig.bottomOffset()
                                    this.midOffset = popupConfig.minOffset()
                                    this.draggable = popupConfig.isRound()
                                    this.fling = popupConfig.fling()
                                    this.isVelocityEnabled = popupConfig.isVelocityEnabled()
                                }.build()
                                behavior.setCollapsedOffset(popupConfig.initialState(), false)
                            }
                            behavior.setFlingOffset(popupConfig.flingFriction())
                            behavior.overlayEnabled = popupConfig.isFloat()
                            if (popupConfig.isAlwaysExpanded()) {
                                behavior.skipCollapsed = true
                            }
                            // Installing the behavior on the params makes CoordinatorLayout use
                            // it. Caching it lets the interactBehavior getter return this instance
                            // instead of deriving one.
                            layoutParams.behavior = behavior
                            this.abstractInteractBehavior = behavior

                            val floatLayout = floatContainer
                            // The float layout keeps its offsets only for a full-page popup with
                            // the matching setting on.
                            if (floatLayout is DitoFloatLayout) {
                                val popupMode = dataCenter.popupModeLive.value
                                val preserveOffsets = ServiceLocator.settings().isPopupFullPage() &&
                                    popupMode == DitoPopupMode.FULL_PAGE_AS_POPUP
                                floatLayout.preserveOffsets = preserveOffsets
                                if (preserveOffsets) {
                                    behavior.removeCallback(FloatBehaviorCallback(floatLayout))
                                }
                            }
                        }
                        // A bounce layout gets either an expand or a plain bounce behavior with
                        // the same settings from the bounce config, both with nested scrolling
                        // off.
                        currentConfig.layoutType() == 2 -> {
                            if (currentConfig.bounceConfig().isExpandBehavior()) {
                                val bounceConfig = currentConfig.bounceConfig()

                                val behavior = BounceExpandBehaviorBuilder(coordinator.context).apply {
                                    this.expandable = bounceConfig.isExpandable()
                                    bounceConfig.isBounceEnabled()
                                    this.maxExpandOffset = bounceConfig.maxOffset()
                                    this.bounceRatio = bounceConfig.bounceRatio()
                                    this.friction = bounceConfig.friction()
                                    this.nested = false
                                }.build()

                                layoutParams.behavior = behavior
                                this.abstractInteractBehavior = behavior
                            } else {
                                val bounceConfig = currentConfig.bounceConfig()
                                val behavior = BounceBehaviorBuilder(coordinator.context).apply {
                                    this.expandable = bounceConfig.isExpandable()
                                    bounceConfig.isBounceEnabled()
                                    this.maxExpandOffset = bounceConfig.maxOffset()
                                    this.bounceRatio = bounceConfig.bounceRatio()
                                    this.friction = bounceConfig.friction()
                                    this.nested = false
                                }.build()

                                layoutParams.behavior = behavior
                                this.abstractInteractBehavior = behavior
                            }
                        }
                        else -> {
                            return@behaviorSetup
                        }
                    }
                    // For popups, ListLayoutRunnable is posted to the list, so it runs with the
                    // behavior after the list's pending layout.
                    if (layoutConfig.layoutType() == 1) {
                        val behavior = this.interactBehavior
                        ditoList?.let {
                            ViewPostHelper.post(it, ListLayoutRunnable(behavior))
                        }
                    }
                }
            }
        }
        // Window insets are handled on the coordinator layout for every layout type except bounce.
        if (layoutConfig.layoutType() != 2) {
            coordinatorLayoutView?.let {
                ViewUtils.setWindowInsetsListener(it, InsetsListener(this, 77))
            }
        }

        registerPageProviders(pageProvider)
        // The list stays hidden until onItemsChanged first adds items. Item animations are turned
        // off.
        ditoList?.visibility = View.GONE
        ditoList?.adapter = adapter
        ditoList?.itemAnimator = null
        // Read once, so the item decoration and the nested touch callback keep the popup state the
        // page had when its view was created.
        val popupBehaviorActive = isPopupBehaviorActive
        ditoList?.let {
            it.addItemDecoration(
                DitoItemDecoration(ditoViewModel, popupBehaviorActive,
                    HeaderHeightFunctionReference(this, 4)
                )
            )
        }
        if (popupBehaviorActive && ditoParams.layoutConfig().popupConfig().nestedTouchEnabled()) {
            (ditoList as? DitoNestedRecyclerView)?.setOnTouchEventCallback(TouchEventCallback(this))
        }

        // A null tree places the header and footer from their config defaults until the first data
        // arrives.
        updateHeaderView(null)
        updateFooterView(null)
        // Order matters here: scroll handling is bound before the listeners are added, and
        // initView runs before the view model is told the view is ready. The load only starts
        // after setup is marked done.
        ditoScrollManager.bind(this, ditoParams)
        addScrollListeners()
        initView()
        ditoViewModel.onViewReady()
        dataCenter.initViewState.value = DataState(false)
        refreshData()
        // Maps the page mode from the page info to a popup mode, and ignores modes other than 1
        // and 2. Loading starts again only when the mode differs from the current popup mode. This
        // observer does not update popupModeLive itself.
        dataCenter.pageInfoLive.observe(this, object : Observer<DitoPageInfo?> {
            override fun onChanged(pageInfo: DitoPageInfo?) {
                val pageMode = pageInfo?.pageMeta?.pageMode ?: return
                val popupMode: DitoPopupMode = when (pageMode) {
                    1 -> {
                        DitoPopupMode.BODY_AS_POPUP
                    }
                    2 -> {
                        DitoPopupMode.FULL_PAGE_AS_POPUP
                    }
                    else -> {
                        return
                    }
                }

                if (popupMode != dataCenter.popupModeLive.value) {
                    ditoViewModel.startLoading()
                }
            }
        })

        DitoPageUtils.dispatchEvent(dataCenter, dataCenter.viewCreatedEvent, savedInstanceState)
        // Lifecycle plug-ins are told the page is attached once its view exists (once per view).
        dataCenter.stateAttachedLiveData.value = X.DitoLifeCycleContext("attached")
    }

    /**
     * This and the other final lifecycle overrides only forward the callback to the data center as
     * an event, so plug-ins react there instead of in subclasses.
     */
    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        DitoPageUtils.dispatchEvent(
            dataCenter,
            dataCenter.activityCreatedEvent,
            savedInstanceState
        )
    }

    /**
     * The lifecycle observer publishes the ordinal of Lifecycle.State on every lifecycle event,
     * from DESTROYED as 0 up to RESUMED as 4.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onPrepareCreate(savedInstanceState)
        DitoPageUtils.dispatchEvent(dataCenter, dataCenter.createEvent, savedInstanceState)
        // Plug-ins read the fragment's lifecycle state as it changes.
        lifecycle.addObserver(androidx.lifecycle.LifecycleEventObserver { _, _ ->
            dataCenter.fragmentStateLive.value = lifecycle.currentState.ordinal
        })
    }

    /**
     * Registers the view model as a lifecycle observer and resolves and publishes the params,
     * throwing if they were never set. It then notifies listeners, sets up plug-ins, hands the
     * params to the view model and calls each plug-in's onFragmentCreate. Only then does it
     * inflate the skeleton: the full-popup layout for popup type 1 with a full popup, and the
     * default layout otherwise.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        lifecycle.addObserver(ditoViewModel)
        dataCenter.paramsPendingState.value = DataState()
        ditoParams = initDitoParams()
        dataCenter.paramsState.value = ditoParams
        // The chain start timing uses the activity's creation timestamp from its intent extra.
        // When that extra is absent, it falls back to elapsedRealtime at this point.
        dataCenter.chainStartEvent.value = X.ChainStartEvent(ditoParams.pageName, X.ChainStartEvent.Timing(ditoParams.pageKey?.key ?: "",
            requireActivity().intent.getLongExtra("activity_create_timestamp", SystemClock.elapsedRealtime())))
        notifyParamsReady(ditoParams)
        setupPlugins(ditoParams)
        ditoViewModel.initParams(ditoParams)
        val createContext = X.DitoLifeCycleContext("create")
        for (plugin in ditoViewModel.pluginManager.getPlugins()) {
            (plugin as? AbsDitoPlugin)?.onFragmentCreate(createContext)
        }
        dataCenter.paramsPendingState.value = DataState(false)
        dataCenter.viewState.value = DataState()
        ditoViewModel.startLoading()
        val layoutConfig = ditoParams.layoutConfig()
        val skeletonResId = when {
            layoutConfig.layoutType() == 1 && layoutConfig.popupConfig().isFullPopup()
            -> R.layout.ark
            else -> R.layout.ae6
        }
        val view = ViewUtils.inflate(skeletonResId, inflater, container, false)
        // If the skeleton has no list of its own, the list comes from a ViewStub, inflated with
        // the v2 or v1 body layout according to isBodyRecycleViewV2Enabled.
        var recycleView = ViewUtils.findView(R.id.cif, view) as RecyclerView?
        if (recycleView == null) {
            val stub = ViewUtils.findView(R.id.ch6, view) as ViewStub
            if (isBodyRecycleViewV2Enabled()) {
                DitoLogger.debug("useBodyRecycleViewV2", "Dito")
                stub.layoutResource = R.layout.afz
            } else {
                stub.layoutResource = R.layout.afx
                DitoLogger.debug("useBodyRecycleViewV1", "Dito")
            }
            recycleView = ViewUtils.findView(R.id.cif, stub.inflate()) as RecyclerView?
        }
        ditoList = recycleView

        dataCenter.viewState.value = DataState(false)
        DitoPageUtils.dispatchEvent(dataCenter, dataCenter.createViewEvent, savedInstanceState)

        return view
    }


    final override fun onPause() {
        super.onPause()
        DitoPageUtils.dispatchEvent(dataCenter, dataCenter.pauseEvent, null)

    }

    final override fun onResume() {
        super.onResume()
        DitoPageUtils.dispatchEvent(dataCenter, dataCenter.resumeEvent, arguments)
    }

    final override fun onStart() {
        super.onStart()
        DitoPageUtils.dispatchEvent(dataCenter, dataCenter.startEvent, null)
    }

    final override fun onStop() {
        super.onStop()
        DitoPageUtils.dispatchEvent(dataCenter, dataCenter.stopEvent, null)
    }

    override fun onDetach() {
        super.onDetach()
        DitoPageUtils.dispatchEvent(dataCenter, dataCenter.detachEvent, null)

    }

    /**
     * Signals detachment to the lifecycle plug-ins, then removes the header's layout listener. The
     * isInitialized guard covers a view destroyed before onAttach created the header container.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        DitoPageUtils.dispatchEvent(dataCenter, dataCenter.destroyViewEvent, null)
        dataCenter.stateDetachedLiveData.value = X.DitoLifeCycleContext("detached")
        if (this::ditoHeaderContainer.isInitialized) {
            ditoHeaderContainer.removeOnLayoutChangeListener(headContainerLayoutListener)
        }
    }

    /**
     * Publishes both the hidden flag and its inverse, so visibility observers need not negate it.
     */
    final override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        dataCenter.hiddenState.value = hidden
        dataCenter.visibilityLiveData.value = !hidden
    }

    /**
     * With a floating header, the stick container's top margin is set to the header's height so it
     * sits below the header. Nothing changes when the header is inline or the stick container is
     * absent.
     */
    fun updateStickLayoutMargin() {
        if (headerFloat && this::ditoHeaderContainer.isInitialized) {
            val stickLayout = stickContainer
            if (stickLayout != null) {
                val layoutParams = (stickContainer?.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    this.topMargin = ditoHeaderContainer.height
                }
                ViewUtils.setLayoutParams(stickLayout, layoutParams)
            }
        }
    }

    companion object {
        /**
         * True only when the option setting is on and a DitoFullPageOption service is registered
         * and enables full-page mode. A missing service counts as disabled.
         */
        @JvmStatic
        fun isDitoOptionEnabled(): Boolean {
            return ServiceLocator.settings().isOptionEnabled() && ServiceLocator.hub().getService(DitoFullPageOption::class.java)?.isFullPageEnabled() == true
        }
    }

}
