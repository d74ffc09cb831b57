/*
 * Hosts a horizontal pager of feed pages inside the given ViewGroup and connects it to playback,
 * view models and listeners. Construction builds or inflates the view tree, writes itself and that
 * tree back into ControllerParams, creates the presenters and the event dispatcher, looks up view
 * models scoped to the hosting Fragment or Activity, then wires the pager through setupViewPager
 * and applyConfig. Pager callbacks reduce raw positions modulo the item count, store them in
 * itemViewModel, and forward them first to the event dispatcher and then to registered listeners.
 * Playback calls go to the lazily created player controller, which applyConfig forces during
 * construction.
 */
package com.bytedance.android.horizon

import X.AttachListener
import X.ClipHolder
import X.ClipState
import X.ControllerDelegate
import X.ControllerParams
import X.DelayedScrollTask
import X.DirectPagerAdapter
import X.EmptyPlayerPresenter
import X.EventDispatcher
import X.ExtraPresenter
import X.FeedViewHolder
import X.HorizonConfig
import X.HorizonContainer
import X.HorizonListener
import X.HorizonLog
import X.HorizonLogger
import X.HorizonPagerAdapter
import X.HorizonScroller
import X.HorizonViewModelFactory
import X.PageRecorder
import X.PageWatcher
import X.PagerInterceptor
import X.PerfSession
import X.PerfTracer
import X.PlayTracer
import X.PlayerControl
import X.PlayerControllerInitializer
import X.PlayerPresenter
import X.PlayerState
import X.PlaybackControls
import X.Presenter
import X.PresenterInitializer
import X.ReadyCallback
import X.ScaleInterceptor
import X.ScrollInterceptor
import X.ScrollListener
import X.ScrollListenerImpl
import X.SelectableViewHolder
import X.SelectionListener
import X.SwipeOutListener
import X.ViewHolderLocator
import X.ViewPostHelper
import X.ViewUtils2

import android.content.Context
import android.content.res.Resources
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import com.bytedance.android.horizon.player.HorizonPlayerController
import com.bytedance.android.horizon.presenter.VideoPlayerPresenter
import com.bytedance.android.horizon.progress.view.RectListProgressBar
import com.bytedance.android.horizon.progress.view.StyleEdgeTransparentView
import com.bytedance.android.horizon.view.HorizonViewPager
import com.bytedance.android.horizon.viewmodel.HorizonItemViewModel
import com.bytedance.android.horizon.viewmodel.HorizonVideoItemVM
import com.bytedance.ies.ugc.aweme.photos.ui.scale.assemble.AssembleScaleView
import com.bytedance.timon.scenecontext.util.SceneContextHookUtil
import com.ss.android.ugc.lifeservices.R
import com.ss.android.ugc.route_monitor.impl.ViewEventTracker

import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList

import kotlin.Lazy
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.functions.Function0

open class HorizonView(
    group: ViewGroup,
    controllerParams: ControllerParams,
) : HorizonContainer,
    SelectionListener,
    ClipHolder,
    View.OnClickListener,
    View.OnLongClickListener,
    PlaybackControls,
    ScaleInterceptor,
    ViewHolderLocator {

    final override fun getTag(): String {
        return "HorizonView"
    }

    /**
     * Only read here, through getInteractor; it stays null until a caller assigns it.
     */
    @JvmField
    var interactor: ClipState? = null
    @JvmField
    var listener: HorizonListener? = null
    @JvmField
    var controllerDelegate: ControllerDelegate? = null
    /**
     * The group passed to the constructor; it is also written to params.containerView and, on the
     * code-built path, becomes rootView.
     */
    @JvmField
    val parentView: ViewGroup
    @JvmField
    val params: ControllerParams
    /**
     * Each tracer exists only when params carries a PerfSession, so every use goes through a
     * null-safe call; initTracer times the construction phases below.
     */
    @JvmField
    val initTracer: PerfTracer?
    @JvmField
    val bindTracer: PerfTracer?
    @JvmField
    val unbindTracer: PerfTracer?
    @JvmField
    val rootView: View
    @JvmField
    val context: Context
    @JvmField
    val logger: HorizonLogger
    @JvmField
    val scroller: HorizonScroller
    /**
     * Created with LazyThreadSafetyMode.NONE, so it has no locking and must be read from a single
     * thread. applyConfig checks isInitialized before touching it so that it is never created only
     * to be removed.
     */
    @JvmField
    val lazyPresenter: Lazy<Any>
    /**
     * Also unsynchronized. applyConfig reads its value while the constructor runs, so the
     * controller always exists once construction finishes.
     */
    @JvmField
    val lazyPlayerController: Lazy<Any>
    /**
     * A var because applyConfig may swap an EmptyPlayerPresenter for a VideoPlayerPresenter when
     * the config asks for one.
     */
    @JvmField
    var playerPresenter: PlayerPresenter
    /**
     * Null unless config.useExtraPresenter is set; every use is null-safe.
     */
    @JvmField
    val extraPresenter: ExtraPresenter?
    @JvmField
    val eventDispatcher: EventDispatcher
    /**
     * Copy-on-write lists let a listener add or remove listeners while a dispatch loop iterates.
     * The add methods check contains first, so each listener is stored at most once.
     */
    @JvmField
    val pageChangeListeners: CopyOnWriteArrayList<ViewPager.OnPageChangeListener>
    @JvmField
    val attachStateListeners: CopyOnWriteArrayList<View.OnAttachStateChangeListener>
    @JvmField
    val selectionListeners: CopyOnWriteArrayList<SelectionListener>
    @JvmField
    val scrollListeners: CopyOnWriteArrayList<ScrollListener>
    @JvmField
    val attachListener: AttachListener
    /**
     * The lambda reads readyCallback only when it is invoked. That field is assigned right after
     * this one, so the observer must not fire before construction moves past that assignment.
     */
    @JvmField
    val changeObserver: Observer<Boolean>
    @JvmField
    val readyCallback: ReadyCallback
    /**
     * Shared page state: current item and position, selection state, the page-selector value, and
     * the optional view and scroll callbacks that other methods query.
     */
    @JvmField
    val itemViewModel: HorizonItemViewModel
    @JvmField
    val videoViewModel: HorizonVideoItemVM
    @JvmField
    val viewPager: HorizonViewPager
    @JvmField
    val pagerAdapter: HorizonPagerAdapter
    /**
     * Must exist before setupViewPager, which adds it to the pager's page listeners.
     */
    @JvmField
    val pageWatcher: PageWatcher
    /**
     * Created last, after the pager is wired; setIsSelected removes it from the pager's pending
     * runnables.
     */
    @JvmField
    val pageRecorder: PageRecorder

    /**
     * The order matters: tracers first, then the view tree, then params registration, presenters,
     * dispatcher, listener lists, view models, adapter, and finally pager wiring. Later steps read
     * fields that earlier steps assign.
     */
    init {
        parentView = group
        params = controllerParams
        val session: PerfSession? = controllerParams.perfSession
        val tracer: PerfTracer?
        if (session != null) {
            tracer = PerfTracer("horizon_init_duration", session)
            tracer.start("total_time")
        } else {
            tracer = null
        }
        initTracer = tracer
        val bindSession: PerfSession? = controllerParams.perfSession
        // The bind and unbind tracers are only created here and are not started in this class.
        bindTracer = if (bindSession != null) PerfTracer("horizon_bind_duration", bindSession) else null
        val unbindSession: PerfSession? = controllerParams.perfSession
        unbindTracer = if (unbindSession != null) PerfTracer("horizon_unbind_duration", unbindSession) else null
        initTracer?.start("inflate_view_time")
        val inflateContext: Context = group.context
        val view: View
        // Both branches give the pager the id R.id.hzf, which the findViewById call further down
        // depends on.
        if (controllerParams.getConfig().buildViewInCode) {
            // Builds the page hierarchy in code instead of inflating the layout resource
            val resources: Resources = inflateContext.resources
            val layout = FrameLayout(inflateContext)
            layout.id = R.id.root_view
            SceneContextHookUtil.setViewInvokePoint(layout, "com.bytedance.android.horizon.HorizonView.inflateView()")
            ViewUtils2.setLayoutParams(layout, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            group.addView(layout)
            // The loading view starts fully transparent and is a centered square whose side comes
            // from a dimension resource.
            val loadingView = FrameLayout(inflateContext)
            loadingView.id = R.id.f1d
            SceneContextHookUtil.setViewInvokePoint(loadingView, "com.bytedance.android.horizon.HorizonView.inflateView()")
            val loadingSize = resources.getDimensionPixelOffset(2131165845)
            val loadingParams = FrameLayout.LayoutParams(loadingSize, loadingSize)
            loadingParams.gravity = Gravity.CENTER
            ViewUtils2.setLayoutParams(loadingView, loadingParams)
            loadingView.alpha = 0.0f
            layout.addView(loadingView)
            val pagerView = HorizonViewPager(inflateContext, null)
            pagerView.id = R.id.hzf
            SceneContextHookUtil.setViewInvokePoint(pagerView, "com.bytedance.android.horizon.HorizonView.inflateView()")
            ViewUtils2.setLayoutParams(pagerView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            // setupViewPager may override the accessibility mode from config.
            pagerView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            pagerView.overScrollMode = View.OVER_SCROLL_NEVER
            layout.addView(pagerView)
            // The bottom mask starts GONE and spans the full width at the bottom edge.
            val maskView = View(inflateContext)
            maskView.id = R.id.hei
            SceneContextHookUtil.setViewInvokePoint(maskView, "com.bytedance.android.horizon.HorizonView.inflateView()")
            val maskHeight = resources.getDimensionPixelOffset(2131165845)
            val maskParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, maskHeight)
            maskParams.gravity = Gravity.BOTTOM
            ViewUtils2.setLayoutParams(maskView, maskParams)
            maskView.setBackgroundResource(2131231789)
            maskView.visibility = View.GONE
            layout.addView(maskView)
            // The edge view is anchored to the bottom with horizontal and bottom margins. It holds
            // the bottom container and the progress bar, and both start GONE.
            val edgeView = StyleEdgeTransparentView(inflateContext, null)
            edgeView.id = R.id.lei
            SceneContextHookUtil.setViewInvokePoint(edgeView, "com.bytedance.android.horizon.HorizonView.inflateView()")
            val edgeParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            edgeParams.gravity = Gravity.BOTTOM
            val horizontalMargin = resources.getDimensionPixelOffset(2131165843)
            edgeParams.leftMargin = horizontalMargin
            edgeParams.rightMargin = horizontalMargin
            edgeParams.marginStart = horizontalMargin
            edgeParams.marginEnd = horizontalMargin
            edgeParams.bottomMargin = resources.getDimensionPixelOffset(2131165842)
            ViewUtils2.setLayoutParams(edgeView, edgeParams)
            layout.addView(edgeView)
            val bottomContainer = FrameLayout(inflateContext)
            bottomContainer.id = R.id.b9_
            SceneContextHookUtil.setViewInvokePoint(bottomContainer, "com.bytedance.android.horizon.HorizonView.inflateView()")
            val bottomParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            bottomParams.gravity = Gravity.BOTTOM
            ViewUtils2.setLayoutParams(bottomContainer, bottomParams)
            bottomContainer.visibility = View.GONE
            edgeView.addView(bottomContainer)
            val progressBar = RectListProgressBar(inflateContext, null, 6)
            progressBar.id = R.id.du3
            SceneContextHookUtil.setViewInvokePoint(progressBar, "com.bytedance.android.horizon.HorizonView.inflateView()")
            val progressHeight = resources.getDimensionPixelOffset(2131165844)
            val progressParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, progressHeight)
            progressParams.gravity = Gravity.BOTTOM
            ViewUtils2.setLayoutParams(progressBar, progressParams)
            progressBar.setOrientation(0)
            progressBar.visibility = View.GONE
            edgeView.addView(progressBar)
            initTracer?.end("inflate_view_time")
            // rootView becomes the parent group, not the new FrameLayout, so the later lookup
            // searches the group's whole subtree.
            view = group
        } else {
            // Inflates with attach set to true, so the layout is added to the group as part of
            // this call.
            view = ViewUtils2.inflate(2131561172, LayoutInflater.from(inflateContext), group, true)
            initTracer?.end("inflate_view_time")
        }
        rootView = view
        context = group.context
        // createLogger is open and runs during construction, before any subclass property
        // initializers, so an override must not depend on subclass state.
        logger = createLogger()
        // params is filled in with the container, host, context, root view and logger before the
        // presenters and dispatcher that receive params are created.
        controllerParams.containerView = group
        controllerParams.horizonView = this
        controllerParams.host = this
        controllerParams.bindContext(this.context)
        controllerParams.rootView = this.rootView
        controllerParams.logger = logger
        initTracer?.start("init_presenter_time")
        scroller = HorizonScroller(this.context)
        val mode = LazyThreadSafetyMode.NONE
        lazyPresenter = lazy(mode, PresenterInitializer(this))
        lazyPlayerController = lazy(mode, PlayerControllerInitializer(this))
        // With usePlayerPresenter off, a no-op EmptyPlayerPresenter stands in so that
        // playerPresenter is never null.
        playerPresenter = if (controllerParams.getConfig().usePlayerPresenter) VideoPlayerPresenter(controllerParams) else EmptyPlayerPresenter()
        extraPresenter = if (controllerParams.getConfig().useExtraPresenter) ExtraPresenter(controllerParams) else null
        // Must follow the presenter assignments, because createEventDispatcher registers
        // playerPresenter and extraPresenter.
        eventDispatcher = createEventDispatcher()
        initTracer?.end("init_presenter_time")
        pageChangeListeners = CopyOnWriteArrayList()
        attachStateListeners = CopyOnWriteArrayList()
        selectionListeners = CopyOnWriteArrayList()
        scrollListeners = CopyOnWriteArrayList()
        initTracer?.start("init_view_time")
        attachListener = AttachListener(this)
        changeObserver = Observer<Boolean> { readyCallback.invoke() }
        readyCallback = ReadyCallback(this)
        // The key is the class name followed by getUniqueKey(), so each HorizonView gets its own
        // instance within the owner's ViewModel store. A Fragment owner is tried first, then a
        // FragmentActivity. If the owner is neither, the block yields null; if it throws, the
        // error is logged.
        val itemResult = runCatching {
            val name = HorizonItemViewModel::class.java.name
            val key = name + getUniqueKey()
            val factory = HorizonViewModelFactory()
            val owner: LifecycleOwner? = controllerParams.lifecycleOwner
            (owner as? Fragment)?.let { ViewModelProviders.of(it, factory).get(key, HorizonItemViewModel::class.java) }
                ?: (controllerParams.lifecycleOwner as? FragmentActivity)?.let {
                    ViewModelProviders.of(it, factory).get(key, HorizonItemViewModel::class.java)
                }
        }
        val itemError = itemResult.exceptionOrNull()
        if (itemError != null) {
            HorizonLog.logger.e("horizon_kit", itemError.message, itemError)
        }
        // In both the null and the failure case, a fresh view model is used that is not tied to
        // any lifecycle owner.
        itemViewModel = itemResult.getOrNull() ?: HorizonItemViewModel()
        val videoParams = params
        // Same lookup and fallback as above, for the video view model.
        val videoResult = runCatching {
            val name = HorizonVideoItemVM::class.java.name
            val key = name + getUniqueKey()
            val factory = HorizonViewModelFactory()
            val owner: LifecycleOwner? = videoParams.lifecycleOwner
            (owner as? Fragment)?.let { ViewModelProviders.of(it, factory).get(key, HorizonVideoItemVM::class.java) }
                ?: (videoParams.lifecycleOwner as? FragmentActivity)?.let {
                    ViewModelProviders.of(it, factory).get(key, HorizonVideoItemVM::class.java)
                }
        }
        val videoError = videoResult.exceptionOrNull()
        if (videoError != null) {
            HorizonLog.logger.e("horizon_kit", videoError.message, videoError)
        }
        videoViewModel = videoResult.getOrNull() ?: HorizonVideoItemVM()
        // The cast throws if the view with that id is not a HorizonViewPager.
        viewPager = ViewUtils2.findViewById(R.id.hzf, this.rootView) as HorizonViewPager
        val adapter: HorizonPagerAdapter
        // useDirectAdapter selects DirectPagerAdapter; otherwise the standard adapter is built
        // with the holder types from the pager config.
        if (params.getConfig().useDirectAdapter) {
            adapter = DirectPagerAdapter(this.viewPager, params)
        } else {
            val adapterParams = params
            adapterParams.getConfig()
            val holderTypes = adapterParams.getConfig().pagerConfig.holderTypes
            adapter = HorizonPagerAdapter(this.viewPager, adapterParams, null, holderTypes)
        }
        pagerAdapter = adapter
        pageWatcher = PageWatcher(this)
        setupViewPager()
        initTracer?.end("init_view_time")
        pageRecorder = PageRecorder(this)
    }

    final override fun getReadyCallback(): Function0<Unit> {
        return this.readyCallback
    }

    final override fun getViewPager(): HorizonViewPager {
        return this.viewPager
    }

    final override fun getVideoViewModel(): HorizonVideoItemVM {
        return this.videoViewModel
    }

    final override fun getInteractor(): ClipState? {
        return this.interactor
    }

    final override fun getPlayerPresenter(): PlayerPresenter {
        return this.playerPresenter
    }

    final override fun getItemViewModel(): HorizonItemViewModel {
        return this.itemViewModel
    }

    final override fun getLogger(): HorizonLogger {
        return this.logger
    }

    /**
     * Delegates to the item view model's own ready flag.
     */
    final override fun isItemReady(): Boolean {
        return this.itemViewModel.isReady()
    }

    open fun getConfig(): HorizonConfig {
        return this.params.getConfig()
    }

    final override fun onEnterForeground() {
        getController().onEnterForeground()
    }

    final override fun onLeaveForeground() {
        getController().onLeaveForeground()
    }

    final override fun pausePlayback() {
        getController().pausePlayback()
    }

    final override fun onPlayerSeekReset() {
        this.getController().onPlayerSeekReset()
    }

    final override fun onPlayerResume() {
        this.getController().onPlayerResume()
    }

    final override fun getCurrentItem(): Int {
        return this.itemViewModel.currentItem
    }

    final override fun getCurrentPosition(): Int {
        return this.itemViewModel.currentPosition
    }

    /**
     * Returns null when no view callback is set or when the callback yields null.
     */
    final override fun getPageView(): View? {
        var view: View? = null
        val p: Function0<View?>? = this.itemViewModel.viewCallback
        if (p != null) {
            view = (p.invoke() as? View?)
        }
        return view
    }

    /**
     * The first call runs PlayerControllerInitializer. The cast throws if the controller is not a
     * PlayerControl.
     */
    fun getController(): PlayerControl {
        params.getConfig()
        return this.lazyPlayerController.value as PlayerControl
    }

    final override fun getPlayerState(): PlayerState {
        getConfig()
        return this.playerPresenter.getPlayerState()
    }

    /**
     * Counts the raw item list in params; the position math in the pager callbacks divides by
     * this.
     */
    final override fun getItemCount(): Int {
        return this.params.getItemList().size
    }

    /**
     * Null when the controller is some other PlayerControl implementation.
     */
    fun getPlayerController(): HorizonPlayerController? {
        return (this.getController() as? HorizonPlayerController?)
    }

    open fun createLogger(): HorizonLogger {
        return PlayTracer.createLogger("HorizonKit", null, null, 6)
    }

    /**
     * False when no callback is set; otherwise the callback decides.
     */
    fun canScrollPrev(): Boolean {
        val callback: Function0<Boolean>? = this.itemViewModel.canScrollPrevCallback
        return callback != null && callback.invoke()
    }

    fun canScrollNext(): Boolean {
        val callback: Function0<Boolean>? = this.itemViewModel.canScrollNextCallback
        return callback != null && callback.invoke()
    }

    /**
     * Called from the constructor before eventDispatcher is assigned, so an override must build
     * and return its own dispatcher and must not read that field. The player presenter is
     * registered before the extra presenter.
     */
    open fun createEventDispatcher(): EventDispatcher {
        val dispatcher = EventDispatcher(this.params)
        dispatcher.addListener(this.playerPresenter)
        this.extraPresenter?.let {
            dispatcher.addListener(it)
        }
        return dispatcher
    }

    /**
     * Derived from hashCode(), so it tells instances apart for the view model keys as long as
     * hashCode keeps identity behavior.
     */
    final override fun getUniqueKey(): String {
        return hashCode().toString()
    }

    /**
     * Returns 0 when there is no duration provider or when it returns null.
     */
    final override fun getDuration(): Long {
        val provider: Function0<Long?>? = this.videoViewModel.durationProvider
        if (provider != null) {
            val duration: Long? = provider.invoke()
            if (duration != null) {
                return duration
            }
        }
        return 0L
    }

    /**
     * Tries four sources in order: the adapter's active holder, then its cached holder, then the
     * tag on the pager's current view, then the first child whose left edge is at 0. During a
     * swipe, the page whose left edge is at 0 is the one filling the viewport. Returns null if
     * none of these yields a holder.
     */
    final override fun getCurrentViewHolder(): FeedViewHolder? {
        val adapter = this.pagerAdapter
        var holder: FeedViewHolder? = adapter.activeHolder
        if (holder == null) {
            holder = adapter.cachedHolder
            if (holder == null) {
                val currentView: View? = this.viewPager.getCurrentView()
                if (currentView != null) {
                    return getViewHolder(currentView)
                }
                val childCount: Int = this.viewPager.childCount
                // Falls back to the child that is laid out at the left edge
                for (index in 0 until childCount) {
                    val child: View = this.viewPager.getChildAt(index)
                    if (child.left == 0) {
                        return getViewHolder(child)
                    }
                }
                holder = null
            }
        }
        return holder
    }

    /**
     * An accessibilityMode of -1 keeps the mode set when the views were built. The adapter and
     * pageWatcher join the pager's page listener list. The method ends with applyConfig, so config
     * values override the defaults set here.
     */
    open fun setupViewPager() {
        val horizonConfig = params.getConfig()
        val accessibilityMode: Int = horizonConfig.accessibilityMode
        if (accessibilityMode != -1) {
            this.viewPager.importantForAccessibility = accessibilityMode
        }
        val horizonPagerAdapter = this.pagerAdapter
        this.viewPager.adapter = horizonPagerAdapter
        (this.viewPager.pageListeners as ArrayList<Any?>).add(this@HorizonView.pagerAdapter)
        (this.viewPager.pageListeners as ArrayList<Any?>).add(this@HorizonView.pageWatcher)
        this.viewPager.addOnAttachStateChangeListener(this@HorizonView.attachListener)
        this.viewPager.disableTouch = false
        val horizonScroller = this.scroller
        this.viewPager.scroller = horizonScroller
        this.viewPager.swipeOutListener = SwipeOutListener(this@HorizonView)
        this.viewPager.setScrollListener(ScrollListenerImpl(this@HorizonView, horizonConfig))
        this.viewPager.horizonPagerInterceptor = PagerInterceptor(this@HorizonView)
        this.viewPager.setScrollInterceptorOfKotlin(ScrollInterceptor(this@HorizonView))
        applyConfig()
    }

    /**
     * Applies the current config to the root background, the presenters, the pager and the
     * scroller, then calls onConfigChanged once everything is set. Scroll and out-scroll switches
     * are inverted into the pager's disable flags.
     */
    fun applyConfig() {
        val horizonConfig = params.getConfig()
        val backgroundColor: Int? = horizonConfig.backgroundColor
        if (backgroundColor != null) {
            this.rootView.setBackgroundColor(ViewUtils2.getColor(this.context.resources, backgroundColor))
        }
        getConfig()
        // Reading the lazy value here creates the player controller if needed and registers it
        // with the dispatcher.
        this.eventDispatcher.addListener(this.lazyPlayerController.value as Presenter)
        if (this.lazyPresenter.isInitialized()) {
            this.eventDispatcher.removeListener(this.lazyPresenter.value as Presenter)
        }
        // Swaps in a real presenter only while the empty one is still installed, keeping the
        // dispatcher's listener set in step with playerPresenter.
        if (horizonConfig.usePlayerPresenter &&
            this.playerPresenter is EmptyPlayerPresenter
        ) {
            val videoPlayerPresenter = VideoPlayerPresenter(this.params)
            val emptyPresenter = this.playerPresenter as EmptyPlayerPresenter
            this.eventDispatcher.removeListener(emptyPresenter)
            this.playerPresenter = videoPlayerPresenter
            this.eventDispatcher.addListener(videoPlayerPresenter)
        }
        this.viewPager.setDisableScrollOfKotlin(!horizonConfig.scrollEnabled)
        this.viewPager.disableOutScroll = !horizonConfig.outScrollEnabled
        this.viewPager.disableTouch = false
        this.viewPager.slideParams = this.params.getConfig().slideParams
        this.viewPager.scrollerGap = horizonConfig.scrollerGap
        val horizonScroller = this.scroller
        // The offset is truncated to whole units; for example, 250.9 becomes a scroll duration of
        // 250.
        horizonScroller.scrollDuration = horizonConfig.scrollerOffset.toInt()
        val pageWidth: Float? = this.params.getConfig().slideParams.pageWidth
        var width: Int? = null
        if (pageWidth != null) {
            width = pageWidth.toInt()
        }
        // A page width of 375.6 yields a speed override of 375. A null, zero or negative width
        // leaves the scroller's previous value in place.
        if (width != null && width > 0) {
            horizonScroller.speedOverride = width
        }
        this.eventDispatcher.onConfigChanged()
    }

    /**
     * The dragging and animating flags are set before either path. With a positive delay, for
     * example 300 ms, a DelayedScrollTask is posted to the pager and the method returns without
     * scrolling now; a delay of 0 or less scrolls at once.
     */
    override fun scrollToPage(page: Int, delay: Long, smooth: Boolean) {
        val horizonScroller = this.scroller
        horizonScroller.isDragging = smooth
        horizonScroller.scrollState.isAnimating = smooth
        if (delay > 0L) {
            ViewPostHelper.postDelayed(this.viewPager, DelayedScrollTask(this@HorizonView, page, smooth), delay)
            return
        }
        this.viewPager.setCurrentItemSmooth(page, smooth)
    }

    /**
     * The order is: update the view model, notify the dispatcher, record a trace, cancel any
     * pending pageRecorder run, then tell the current holder. A selected holder receives the
     * pager's raw currentItem, not the position reduced modulo the item count.
     */
    override fun setIsSelected(flag: Boolean) {
        this.itemViewModel.selectedState.update(flag)
        this.eventDispatcher.onSelected(flag)
        getCurrentViewHolder()
        val traceSpan = PlayTracer.trace(this@HorizonView, "setIsSelected")
        traceSpan.putBoolean(flag, "isSelected", false)
        traceSpan.putBoolean(this@HorizonView.viewPager.optOnPageChange, "isOptOnPageChange", false)
        traceSpan.end()
        ViewPostHelper.removeRunnable(this.viewPager, this.pageRecorder)
        val holder: FeedViewHolder? = this.getCurrentViewHolder()
        if (holder != null) {
            if (flag) {
                (holder as? SelectableViewHolder)?.let {
                    it.onViewHolderSelected(this.viewPager.currentItem)
                }
            } else {
                (holder as? SelectableViewHolder)?.onViewHolderUnSelected()
            }
        }
    }

    /**
     * Mutes the presenter and also the controller when it is a HorizonPlayerController.
     */
    fun setMuted(flag: Boolean) {
        this.playerPresenter.setMuted(flag)
        val presenter = this.getPlayerController()
        presenter?.setMute(flag)
    }

    final override fun setPlaybackMuted(flag: Boolean) {
        this.getController().onPlayRestart(flag)
    }

    /**
     * The controller always gets the new speed, and so does the extra presenter's player when it
     * exists. playerPresenter gets it only when speedEnabled is on.
     */
    final override fun setPlaybackSpeed(f: Float) {
        this.getController().setPlaybackSpeed(f)
        val extraPresenter = this.extraPresenter
        extraPresenter?.videoPlayer?.setSpeed(f)
        if (getConfig().speedEnabled) {
            this.playerPresenter.setSpeed(f)
        }
    }

    final override fun setDragProgress(f: Float, flag: Boolean) {
        this.getController().seek(f, flag)
    }

    /**
     * Clears the scroller's pending page before seeking the controller, then resets the
     * dispatcher.
     */
    final override fun resetPage(page: Int, time: Long) {
        val horizonScroller = this.scroller
        horizonScroller.scrollState.pendingPage = 0
        this.getController().seekTo(page, time)
        this.eventDispatcher.reset()
    }

    fun addPageChangeListener(onPageChangeListener: ViewPager.OnPageChangeListener) {
        if (!this.pageChangeListeners.contains(onPageChangeListener)) {
            this.pageChangeListeners.add(onPageChangeListener)
        }
    }

    fun addAttachStateListener(listener: View.OnAttachStateChangeListener) {
        if (!this.attachStateListeners.contains(listener)) {
            this.attachStateListeners.add(listener)
        }
    }

    /**
     * With 5 items and position 12, currentPosition becomes 2 while currentItem stays 12, and
     * neither the first- nor the last-page flag is set. With 0 items, the position is kept as is,
     * and the last-page check compares it with -1. The dispatcher and then the listeners receive
     * the reduced position.
     */
    fun onPageSelected(position: Int) {
        this.itemViewModel.currentPosition = if (getItemCount() > 0) position % getItemCount() else position
        val itemModel = this.itemViewModel
        itemModel.currentItem = position
        itemModel.pageSelector.update(position)
        this.viewPager.isLastPage = this.itemViewModel.currentPosition == getItemCount() - 1
        val pager = this.viewPager
        val current = this.itemViewModel.currentPosition
        pager.isFirstPage = current == 0
        this.eventDispatcher.onPageSelected(current)
        val it = this.pageChangeListeners.iterator()
        while (it.hasNext()) {
            it.next().onPageSelected(this.itemViewModel.currentPosition)
        }
    }

    /**
     * The position is reduced modulo the item count the same way as in onPageSelected; with no
     * items it passes through unchanged.
     */
    open fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        var position = position
        if (getItemCount() > 0) {
            position %= getItemCount()
        }
        this.eventDispatcher.onPageScrolled(position, positionOffset, positionOffsetPixels)
        val it = this.pageChangeListeners.iterator()
        while (it.hasNext()) {
            it.next().onPageScrolled(position, positionOffset, positionOffsetPixels)
        }
    }

    /**
     * Uses ViewPager scroll states. Idle (0) clears both scroller flags and the pending page.
     * Dragging (1) clears the flags and pauses playback when autoLoop is on. Settling and any
     * other state are only forwarded.
     */
    open fun onPageScrollStateChanged(i: Int) {
        this.eventDispatcher.onPageScrollStateChanged(i)
        val it: Iterator<ViewPager.OnPageChangeListener> = this.pageChangeListeners.iterator()
        while (it.hasNext()) {
            it.next().onPageScrollStateChanged(i)
        }
        if (i != 0) {
            if (i != 1) {
                return
            }
            this.scroller.isDragging = false
            this.scroller.scrollState.isAnimating = false
            if (getConfig().autoLoop) {
                this.pausePlayback()
            }
            return
        }
        this.scroller.isDragging = false
        val horizonScroller = this.scroller
        horizonScroller.scrollState.isAnimating = false
        horizonScroller.scrollState.pendingPage = 0
    }

    final override fun getHorizonView(): HorizonView {
        return this
    }

    /**
     * Always declines, so scale gestures are never intercepted here.
     */
    final override fun shouldInterceptScale(assembleScaleView: AssembleScaleView): Boolean {
        return false
    }

    /**
     * Fans the progress values out to every selection listener, in the order they were added.
     */
    final override fun notifyProgress(position: Int, progress: Float, offset: Float, duration: Long, flag: Boolean, timestamp: Long) {
        for (b in this.selectionListeners) {
            b.notifyProgress(position, progress, offset, duration, flag, timestamp)
        }
    }

    final override fun onPageChanged(i: Int) {
        for (b in this.selectionListeners) {
            b.onPageChanged(i)
        }
    }

    final override fun addSelectionListener(b: SelectionListener) {
        if (!this.selectionListeners.contains(b)) {
            this.selectionListeners.add(b)
        }
    }

    /**
     * A null argument is ignored.
     */
    final override fun removeSelectionListener(b: SelectionListener?) {
        if (b != null) {
            this.selectionListeners.remove(b)
        }
    }

    /**
     * Reads the tag stored under the pager config's tag key. Returns null if the tag is missing or
     * is not a FeedViewHolder.
     */
    final override fun getViewHolder(view: View): FeedViewHolder? {
        return view.getTag(getConfig().pagerConfig.tagKey) as? FeedViewHolder
    }

    /**
     * Clicks are only reported to ViewEventTracker and trigger nothing else.
     */
    final override fun onClick(view: View) {
        ViewEventTracker.onViewClick(view)
    }

    /**
     * Returning false leaves long clicks unconsumed.
     */
    final override fun onLongClick(view: View): Boolean {
        return false
    }
}
