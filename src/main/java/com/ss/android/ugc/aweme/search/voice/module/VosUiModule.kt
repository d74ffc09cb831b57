/*
 * Base UI module for one voice-search entrance. It ties that entrance and its panel to the shared
 * VosViewModel and the page's search context. The companion invoke picks a subclass for the
 * entrance. onSelect then attaches the entrance view, subscribes once to the view model's event
 * channels and calls onAvailable; until that point handleEvent drops every event. A soft-VAD
 * completion stores a pre-built search param, and the later draw completion reuses it when the
 * final text matches, then shows results and closes the panel. Panels open through openPanel or
 * openPanelFromEntrance, which may first run the RECORD_AUDIO check, while subclasses supply the
 * panel host, UI config and tracking names.
 */
package com.ss.android.ugc.aweme.search.voice.module

import X.HandlerProvider
import X.KeyboardUtils
import X.PanelHost
import X.SearchKeyboardConfig
import X.SearchParamEnricher
import X.SearchReporter
import X.VosCallback
import X.VosEntranceUtils
import X.VosEvent
import X.VosEventHelper
import X.VosIdGenerator
import X.VosKeyboardListener
import X.VosLayoutListener
import X.VosLogger
import X.VosPermissionCallback
import X.VosPermissionFallback
import X.VosPermissionListener
import X.VosPressState
import X.VosPromptHelper
import X.VosRequest
import X.VosUiConfig
import X.ViewUtils2
import Y.VosLambda104
import Y.VosLambda116
import Y.VosLambda39
import Y.VosLambda40
import Y.VosRunnable82

import X.SearchContext
import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.ss.android.ugc.aweme.discover.model.SearchIntermediateViewModel
import com.ss.android.ugc.aweme.search.voice.component.ResultBottomVosEntrance
import com.ss.android.ugc.aweme.search.voice.component.VosEntrance
import common.PanelHelper

import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer

import com.bytedance.bpea.cert.token.TokenCert
import com.bytedance.ies.ezpermission.EzPermission
import com.bytedance.ies.ezpermission.core.EzPermissionRequestBuilder
import com.ss.android.ugc.aweme.base.utils.ScreenUtils
import com.ss.android.ugc.aweme.discover.metrics.SearchResultShowEventTracker
import com.ss.android.ugc.aweme.search.voice.component.AbsVosComponent
import com.ss.android.ugc.aweme.search.voice.component.VosComponentImpl
import com.ss.android.ugc.aweme.search.voice.view.VosContainer
import com.ss.android.ugc.aweme.search.voice.viewmodel.VosViewModel
import com.ss.android.ugc.aweme.ui.SearchEditText
import com.ss.android.ugc.aweme.utils.permission.PermissionUtils
import com.ss.android.ugc.route_monitor.impl.route_out.control.RouteOutCertDataHelper

/**
 * The init block calls the open observeState from this constructor, before any subclass
 * initializers run, so an override must not rely on subclass fields.
 */
abstract class VosUiModule(component: VosComponentImpl) {
    /**
     * Set to true by the first check that finds the permission missing, and never reset here, so
     * only that check starts a request; later failing checks just return false.
     */
    var permissionRequested = false
    /**
     * Taken from the voice ability when a panel opens from an entrance; closePanel uses it to
     * track a voice session that closes without a result.
     */
    var fromVoiceEntrance = false
    var stateFlag = false
    /**
     * True from onAvailable until onUnavailable; handleEvent ignores every event while it is
     * false, touches included.
     */
    var isAvailable = false
    /**
     * Pixel offset last applied to the guideline; 0 means none has been applied, which is how init
     * decides to set a default.
     */
    var guidelineBegin = 0
    val component: AbsVosComponent = component
    val moduleTag: String = "VosUiModule"
    val lazyValue = lazy(VosLambda39(this, 5))
    val handler: Handler = HandlerProvider.mainHandler()
    val layoutRunnable = VosRunnable82(this, 14)
    val dismissRunnable = VosRunnable82(this, 16)
    /**
     * Read once, when the module is built, from the component's entrance manager.
     */
    val delayMillis: Long = component.entranceManager.delayMillis
    val containerLazy = lazy(VosLambda39(this, 6))
    val guidelineLazy = lazy(VosLambda40(this, 7))
    val secondaryLazy = lazy(VosLambda40(this, 8))
    val tertiaryLazy = lazy(VosLambda40(this, 9))
    val layoutListener = VosLayoutListener(this)
    val keyboardListener = VosKeyboardListener(this)
    val callbackLazy = lazy(VosLambda40(this, 10))

    init {
        // Observers are registered first, then any positive measured height is applied, so a
        // height of 0 or less leaves the guideline alone.
        observeState()
        component.voiceAbility?.afterMeasureHeight()
            ?.takeIf {
                it > 0
            }?.let {
                updateGuideline(it)
            }
        component.voiceAbility?.observeKeyboardHeight(component.host.fragment, VosLambda116(this, 3))
        // Default guideline position when no height has been applied yet
        if (KeyboardUtils.isEnabled(component.host.pageParams().scene) && 0 == guidelineBegin) {
            // For example, a screen 2400 px high gives 2400 × 0.615 = 1476, so the guideline
            // begins 1476 px from the top.
            updateGuideline((ScreenUtils.getScreenHeight(component.host.activity) * 0.615).toInt())
        }
    }

    companion object {
        @JvmStatic
        fun requestPermissionFor(module: VosUiModule) =
            module.checkVoicePermission(keyword = null, fromVoice = false)

        /**
         * The UI module of one entrance: the result page's own module for its bottom entrance,
         * else a module that shows the panel the entrance makes.
         */
        operator fun invoke(component: VosComponentImpl, entrance: VosEntrance): VosUiModule {
            val module = if (entrance is ResultBottomVosEntrance) {
                ResBottomUiModule(component)
            } else {
                EntranceUiModule(component, entrance)
            }
            // The entrance is stored only after the subclass is built, so getEntrance throws if
            // called during any constructor or init block.
            module.entranceRef = entrance
            return module
        }
    }

    private var entranceRef: VosEntrance? = null

    /** The entrance this module shows the panel of. */
    fun getEntrance(): VosEntrance = entranceRef ?: error("${tag()} has no entrance")

    /** The page's search context, as the panels read it. */
    val host: SearchContext
        get() = component.host
    val moduleHost: SearchContext
        get() = component.host

    /** Names and log ids of the module's layer; a subclass names its own. */
    open val tagName: String = moduleTag
    /**
     * Empty when no entrance has been stored yet.
     */
    open val sceneName: String
        get() = entranceRef?.name ?: ""
    open val logPageId: String = ""
    open val logPanelId: String = ""
    open val uiState: Any? = null
    /**
     * Built on first access only, with this module passed to the helper.
     */
    open val panelHelper: PanelHelper by lazy { PanelHelper(this) }

    val intermediateViewModel: SearchIntermediateViewModel
        get() = component.searchViewModel

    /** The view model, under the name the session's state is kept by. */
    val state: VosViewModel
        get() = viewModel()

    /** Whether the page shows this module (between onEnter and onPause). */
    var isVisible = false

    /** The panel's case: which show of the panel touches belong to. */
    var caseId = 0

    /** Where a popup panel was last dragged to. */
    var panelOffsetY = 0f

    /** Losing the window's focus ends the voice input over an open panel. */
    val windowFocusChangeListener = ViewTreeObserver.OnWindowFocusChangeListener { hasFocus ->
        if (!hasFocus && isPanelShown()) closePanel()
    }

    fun getContext(): Context = activity()

    fun getContainer(): VosContainer = container()

    fun getViewModel(): VosViewModel = viewModel()

    val panelContainer: ViewGroup
        get() = container()

    fun contentView(): View = container()

    /** Inflates a panel layout into the container and adds it there. */
    fun inflateView(layout: Int, parent: ViewGroup): View {
        // Inflating with attachToRoot false applies the parent's layout params but returns the
        // inflated view itself; the explicit addView then attaches it.
        val view = LayoutInflater.from(activity()).inflate(layout, parent, false)
        parent.addView(view)
        return view
    }

    /** The middle of the entrance's button, in the container's coordinates. */
    val entranceCenterY: Int
        get() {
            val view = getEntrance().entranceView
            val viewLocation = IntArray(2)
            val containerLocation = IntArray(2)
            view.getLocationInWindow(viewLocation)
            container().getLocationInWindow(containerLocation)
            // Both positions are in window coordinates, so their difference is container-relative;
            // e.g. a view top at 900, a container top at 200 and a height of 100 give 900 − 200 +
            // 50 = 750.
            return viewLocation[1] - containerLocation[1] + view.height / 2
        }

    /** The page shows (onEnter) or leaves (onPause) this module. */
    open fun onEnter() {
        isVisible = true
        onShow()
    }

    open fun onPause() {
        isVisible = false
        onHide()
    }

    /** The component picks (onSelect) or drops (onExit) this module's entrance. */
    open fun onSelect() {
        val entranceView = getEntrance().entranceView
        // The view is added only while it has no parent, because a repeated selection would
        // otherwise add a child that is already attached.
        if (entranceView.parent == null) container().addView(entranceView)
        // The page's view models are observed from the first selection on, once the subclass is
        // built; observing before onAvailable lets a stale event fall through handleEvent.
        if (!viewModelObserved) {
            viewModelObserved = true
            observeViewModel()
        }
        onAvailable()
    }

    /**
     * Guards observeViewModel so later selections don't register duplicate observers.
     */
    private var viewModelObserved = false
    /**
     * Set on the first ON_PAUSE; until then, ON_RESUME does not call onPanelResume.
     */
    private var pausedOnce = false

    open fun onExit() {
        onUnavailable()
    }

    /**
     * Opens without any permission check and leaves the page state's panelVisible untouched,
     * unlike openPanelFromEntrance.
     */
    open fun openPanel(tabName: String?, needLog: Boolean) {
        viewModel().entranceId = tabName
        if (needLog) ability()?.trackPanel("vos_open_panel")
        // Incremented before the panel shows, so touches during this show carry the new case.
        caseId++
        panelHost().show()
        viewModel().panelOpen.value = true
        onPanelShow()
        VosEventHelper.send(viewModel().eventChannel, VosEvent.OPEN_PANEL)
    }

    fun close() = closePanel()

    /** The panel showed; the result page tracks it. */
    open fun onPanelShow() {
        VosLogger.log("${tag()} panel shown")
    }

    /** The page paused over the panel of [panelId]; [flag] tells whether the panel was open. */
    open fun onPanelPause(panelId: String?, flag: Boolean) {
        VosLogger.log("${tag()} panel $panelId paused, open: $flag")
    }

    /** Notes, as the page pauses, what to restore when it resumes. */
    open fun captureResumeState() {
    }

    open fun onPanelResume() {
        VosLogger.log("${tag()} panel resumed")
    }

    /** Observes the page's view models; runs once, when the module's entrance is first selected. */
    open fun observeViewModel() {
        // The UI's events and the session's own (recognition, network) both reach handleEvent;
        // touches go through onTouchEvent first.
        val onEvent: (VosEvent) -> Unit = {
            when (it) {
                VosEvent.TOUCH_DOWN, VosEvent.TOUCH_UP -> onTouchEvent(it)
                else -> handleEvent(it)
            }
        }
        // Both channels are tied to the fragment's lifecycle and feed the same dispatcher.
        VosEventHelper.observe(viewModel().eventChannel, component.host.fragment, onEvent)
        VosEventHelper.observe(viewModel().vosEvent, component.host.fragment, onEvent)
        component.host.fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> {
                    pausedOnce = true
                    captureResumeState()
                    // The entrance id passed here is whatever the last open set, or null after
                    // closePanel cleared it.
                    onPanelPause(viewModel().entranceId, isPanelShown())
                }
                // Only a resume after a pause counts; registering on a resumed page replays ON_RESUME.
                Lifecycle.Event.ON_RESUME -> if (pausedOnce) onPanelResume()
                else -> {}
            }
        })
    }

    /** A touch on the entrance or panel. */
    open fun onTouchEvent(event: VosEvent) {
        handleEvent(event)
    }

    /** The container's visibility changed. */
    open fun onVisibilityChanged(visibility: Int, flags: Int) {
    }

    open fun tag(): String = moduleTag

    fun activity(): FragmentActivity = component.host.activity

    fun ability() = component.voiceAbility

    fun viewModel(): VosViewModel = component.vosViewModel

    /**
     * The lazy value is cast on every call; each call returns the same container.
     */
    fun container(): VosContainer = containerLazy.value as VosContainer

    open fun onAvailable() {
        VosLogger.log("${tag()} onAvailable")
        viewModel().trackingPage = getTrackingPageName()
        viewModel().trackingSource = getTrackingSourceName()
        isAvailable = true
        // The layout listener is registered again on every onAvailable.
        ViewUtils2.observeLayout(container(), layoutListener)
    }

    open fun onUnavailable() {
        VosLogger.log("${tag()} onUnavailable")
        isAvailable = false
        // The entrance is reset only while visible, and the panel is closed only while open, so a
        // repeated onUnavailable does no second close.
        if ((component as VosComponentImpl).isEntranceVisible()) VosEntranceUtils.reset(component)
        if ((component as VosComponentImpl).isPanelOpen()) (component as VosComponentImpl).closePanel()
    }

    open fun closePanel() {
        // Order: the host closes the panel, the view model flag drops, CLOSE_PANEL goes out, and
        // the page state is updated, all before entranceId is cleared at the end.
        panelHost().closePanel()
        viewModel().panelOpen.value = false
        VosEventHelper.send(viewModel().eventChannel, VosEvent.CLOSE_PANEL)
        component.host.pageState().panelVisible = false
        // Close tracking applies only to voice-entrance sessions that produced no result;
        // DRAW_COMPLETION sets hasResult before it closes.
        if (fromVoiceEntrance && !viewModel().hasResult) {
            ability()?.trackPanel("vos_close_panel")
            if (SearchKeyboardConfig.getInstance().enabled() &&
                component.host.pageState().showKeyboard.value.value != true
            ) {
                ability()?.trackFallback("vos_close_panel")
            }
        }
        viewModel().entranceId = null
    }

    open fun observeState() {
        // Runs from the constructor, so these observers exist before the module is selected.
        VosEventHelper.observe(viewModel().permissionTrigger, component.host.fragment, VosLambda116(this, 2))
        component.host.keyboardState().height.value
            .observe(component.host.fragment, Observer(VosLambda104(this, 4)))
        component.host.searchEditModel.value.searchTextLive()
            .observe(component.host.fragment, Observer(VosLambda104(this, 3)))
    }

    fun updateGuideline(guidePercent: Int) {
        // Equal values are skipped; the percent is set to -1 first so that the begin offset
        // positions the guideline.
        if (guidelineBegin != guidePercent) {
            guidelineBegin = guidePercent
            (guidelineLazy.value as Guideline).setGuidelinePercent(-1F)
            (guidelineLazy.value as Guideline).setGuidelineBegin(guidePercent)
        }
    }

    open fun handleEvent(event: VosEvent) {
        // Touch events routed through onTouchEvent also stop here while the module is unavailable.
        if (!isAvailable) return
        when (event) {
            VosEvent.SILENCE_TIMEOUT -> VosPromptHelper.prompt(activity())
            VosEvent.RECOGNITION_COMPLETION -> VosPromptHelper.prompt(activity())
            VosEvent.DRAW_COMPLETION -> {
                val component = component
                // A detached fragment cannot show results, so the panel closes without searching.
                if (!component.host.fragment.isAdded) {
                    (component as VosComponentImpl).closePanel()
                    return
                }
                val text = component.vosViewModel.searchText.value
                if (text != null) {
                    var param = component.vosViewModel.lastParam
                    // The param from SOFT_COMPLETION is reused only when its keyword equals the
                    // final text. For example, a stored "cats" with a final "cats" is reused and
                    // cleared, while a final "cat" reports the old search id as "diff" and builds
                    // a fresh param.
                    if (param != null && text == param.keyword) {
                        component.vosViewModel.pendingText = null
                        component.vosViewModel.lastParam = null
                    } else {
                        if (param != null) {
                            SearchReporter.report(param.searchId, "diff")
                        }
                        param = component.buildSearchParam(text)
                    }
                    param.searchSession = component.searchViewModel.searchSessionId()
                    // Only enrichment and result logging depend on canSearch; the result page is
                    // shown afterwards either way.
                    if (component.canSearch(param)) {
                        SearchParamEnricher.enrich(param, component.searchViewModel)
                        val cacheKey = param.cacheKey()
                        SearchReporter.logResult(SearchReporter, param, cacheKey)
                    }
                    // The index is copied only when it is positive; otherwise the param keeps its
                    // own.
                    if (component.vosViewModel.resultIndex > 0) {
                        param.resultIndex = component.vosViewModel.resultIndex
                    }
                    param.resultMode = component.vosViewModel.resultMode
                    // Set before closePanel, so the close is not tracked as a voice session
                    // without a result.
                    component.vosViewModel.hasResult = true
                    SearchResultShowEventTracker.track(19)
                    component.host.resultPage().showResult(param)
                    (component as VosComponentImpl).closePanel()
                }
            }
            VosEvent.SOFT_COMPLETION -> {
                // Pre-builds a param from the partial text with a fresh id and the soft-VAD
                // source; if canSearch refuses it, nothing is stored and resultMode stays
                // unchanged.
                val text = component.vosViewModel.pendingText
                if (text != null) {
                    val sessionId = VosIdGenerator.newId()
                    val param = component.buildSearchParam(text)
                    param.searchId = sessionId
                    param.source = "vos_soft_vad"
                    if (!component.canSearch(param)) return
                    // This mode is later copied onto the param that DRAW_COMPLETION shows.
                    component.vosViewModel.resultMode = 1
                    param.searchSession = component.searchViewModel.searchSessionId()
                    SearchParamEnricher.enrich(param, component.searchViewModel)
                    SearchReporter.logSubmit(SearchReporter, param)
                    component.vosViewModel.lastParam = param
                }
            }
            VosEvent.NETWORK_FAIL,
            VosEvent.NETWORK_NOT_AVAILABLE -> VosPromptHelper.prompt(activity())
            VosEvent.CLICK_ENTRANCE, VosEvent.CLICK_RESUME -> {
                // The prompt appears only while the press state is PRESS; a click-started session
                // stays silent.
                if (viewModel().pressState == VosPressState.PRESS) VosPromptHelper.prompt(activity())
            }

            // A cancelled touch ends the session by closing the panel through the component.
            VosEvent.TOUCH_CANCEL -> (component as VosComponentImpl).closePanel()

            else -> {

            }
        }
    }

    open fun onLayoutChanged(width: Int, height: Int) {
    }

    open fun onShow() {
    }

    open fun onHide() {
    }

    fun checvoid() {}

    fun checkVoicePermission(keyword: String?, fromVoice: Boolean): Boolean {
        // Once the view model records the permission, every later call returns true without asking
        // the system again; until then, each call re-reads the RECORD_AUDIO grant.
        if (!viewModel().hasVoicePermission) {
            val model = viewModel()
            val activity = activity()
            var granted = false
            if (!EzPermission.isGranted(activity, "android.permission.RECORD_AUDIO")) {
                VosLogger.log("do not have voice permission")
            } else {
                granted = true
            }
            model.hasVoicePermission = granted
            if (!viewModel().hasVoicePermission) {
                if (permissionRequested) return viewModel().hasVoicePermission
                permissionRequested = true
                // The request is tracked only when no panel is showing.
                if (!isPanelShown()) component.voiceAbility?.trackPermission("vos_request_perm")
                val vosRequest = VosRequest(
                    component.vosViewModel.sessionId,
                    fromVoice,
                    component.entranceId(),
                    keyword,
                    component.searchScene()
                )
                val requestActivity = activity()
                val requestId = viewModel().requestId
                // The callback, the request data and the request id go to the listener or the
                // fallback; this method returns the view model flag as read after the request is
                // started.
                val callback = callbackLazy.value as VosCallback?
                if (PermissionUtils.systemSupportsRuntimePermission()) {
                    val permissionCallback = VosPermissionCallback(requestActivity)
                    if (SearchJumpOuterSettings.enableSetting()) {
                        RouteOutCertDataHelper.notifyRouteOutCertId("91408386", null)
                    }
                    val builder: EzPermissionRequestBuilder = EzPermission.with(
                        requestActivity,
                        TokenCert.with("bpea-voice_search_request_permission")
                    )
                    builder.permissions("android.permission.RECORD_AUDIO")
                    builder.request(
                        VosPermissionListener(permissionCallback, requestActivity, vosRequest, requestId, callback)
                    )
                } else {
                    // Without runtime permissions, the callback is told at once that permission is
                    // granted, and the fallback proceeds with the same request.
                    callback?.onGranted(vosRequest)
                    VosPermissionFallback.proceed(requestActivity, vosRequest, requestId, callback)
                }
            }
        }
        return viewModel().hasVoicePermission
    }

    open fun openPanelFromEntrance(entranceId: String?, fromVoice: Boolean) {
        viewModel().entranceId = entranceId
        if (fromVoice) {
            // For a voice start, a refused permission stops here before anything opens. Otherwise
            // a TOUCH_DOWN, a CLICK press state and CLICK_ENTRANCE are sent in that order, as if
            // the entrance were tapped.
            if (!checkVoicePermission(keyword = entranceId, fromVoice = fromVoice)) return
            VosEventHelper.send(viewModel().eventChannel, VosEvent.TOUCH_DOWN)
            viewModel().updatePress(VosPressState.CLICK)
            VosEventHelper.send(viewModel().eventChannel, VosEvent.CLICK_ENTRANCE)
        }
        // Read from the voice ability rather than from the fromVoice argument; defaults to false
        // when there is no ability.
        fromVoiceEntrance = ability()?.isFromVoice() ?: false
        // The first open is tracked separately and marks the panel visible in the page state; an
        // open over a shown panel is tracked as a plain panel open.
        if (!isPanelShown()) {
            ability()?.trackFirstOpen("vos_open_panel")
            component.host.pageState().panelVisible = true
        } else {
            ability()?.trackPanel("vos_open_panel")
        }
        ability()?.currentSearchView()?.let {
            // Only a SearchEditText has its state reset before the panel shows.
            if (it is SearchEditText) it.resetState()
        }
        panelHost().show()
        viewModel().panelOpen.value = true
        VosEventHelper.send(viewModel().eventChannel, VosEvent.OPEN_PANEL)
    }

    abstract fun uiConfig(): VosUiConfig

    abstract fun getTrackingPageName(): String

    /**
     * The host that shows and closes this module's panel; both open paths and closePanel call it.
     */
    abstract fun panelHost(): PanelHost

    abstract fun getTrackingSourceName(): String

    abstract fun trackingKey(): String

    /**
     * Defaults to false; the focus listener, the permission tracking and the first-open tracking
     * all depend on an override.
     */
    open fun isPanelShown() = false

}
