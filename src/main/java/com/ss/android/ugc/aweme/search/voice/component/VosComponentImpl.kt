/*
 * Concrete voice search component. It keeps one UI module per entrance kind and uses the selected
 * entrance to decide which module handles each event. updateEntranceState turns the search type,
 * result visibility and keyboard state into an entrance and posts it to entranceEvent. The base
 * class observes that event and calls onEntranceChanged, which exits the old module and selects
 * the new one. The component also opens and closes the panel, loads init params in the background,
 * toggles entrance visibility and, on first show, may post an ASR preload.
 */
package com.ss.android.ugc.aweme.search.voice.component

import X.EntranceAction
import X.EntranceInfo
import X.FeatureFlags
import X.ModelErrorWrapper
import X.SearchContext
import X.SearchLogger
import X.VisionSearchHelper
import X.VoiceConfig
import X.VoiceLogger
import X.mainHandler
import android.view.View
import com.ss.android.ugc.aweme.discover.api.SearchApi
import com.ss.android.ugc.aweme.search.voice.module.VosAsrModule
import com.ss.android.ugc.aweme.search.voice.module.VosStateModule
import com.ss.android.ugc.aweme.search.voice.module.VosTrackerModule
import com.ss.android.ugc.aweme.search.voice.module.VosUiModule
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.concurrent.ExecutionException

class VosComponentImpl(searchContext: SearchContext) : AbsVosComponent(searchContext) {

    /**
     * Both modules are created with this component, and no reference to them is kept here. This
     * block runs after the base init, which has already run observeViewModel, and before the
     * properties declared below it.
     */
    init {
        VosStateModule(this)
        VosTrackerModule(this)
    }

    /**
     * Stays false until the first showEntrance, so the ASR preload there can only start once.
     */
    var hasShown = false

    private val asrModule = VosAsrModule(this)

    /**
     * Each entrance's module is built on first use. getUiModuleFor chooses which one handles a
     * call.
     */
    private val defaultUiModule by lazy {
        VosUiModule(this, DefaultVosEntrance(false, this))
    }

    private val keyboardUiModule by lazy {
        VosUiModule(this, KeyboardVosEntrance(this))
    }

    private val resultBottomUiModule by lazy {
        VosUiModule(this, ResultBottomVosEntrance(this))
    }

    private val midFullPageUiModule by lazy {
        VosUiModule(this, MidFullPageVosEntrance(this))
    }

    /**
     * Delegates to the view of whichever module matches the current entrance, so the returned view
     * changes when the entrance changes.
     */
    override val entranceView: View
        get() = getCurrentUiModule().getEntrance().getEntranceView()

    override val isEntranceVisible: Boolean
        get() = vosViewModel.isEntranceVisibleData.value ?: false

    override val isPanelOpen: Boolean
        get() = vosViewModel.isPanelOpenData.value ?: false

    override fun onEnter() {
        updateEntranceState()
        getCurrentUiModule().onEnter()
    }

    override fun onPause() {
        // Nothing is updated while the activity is finishing, so teardown does not trigger
        // entrance work.
        if (mSearchContext.activity.isFinishing) {
            return
        }
        updateEntranceState()
        getCurrentUiModule().onPause()
    }

    /**
     * A new entrance makes the old entrance's module exit before the new one is stored and
     * selected. The same entrance is only selected again. Two entrances can map to the same
     * module, so one module may get onExit and then onSelect.
     */
    override fun onEntranceChanged(entrance: EntranceInfo) {
        val current = vosViewModel.currentEntrance.value
        if (entrance != current) {
            if (current != null) {
                getUiModuleFor(current).onExit()
            }
            vosViewModel.currentEntrance.value = entrance
            getUiModuleFor(entrance).onSelect()
        } else {
            getUiModuleFor(entrance).onSelect()
        }
    }

    /**
     * Refreshes the entrance first, so the arguments go to the module of the entrance that may
     * have just been selected.
     */
    override fun onLayoutChanged(left: Int, top: Int) {
        updateEntranceState()
        getCurrentUiModule().onLayoutChanged(left, top)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        vosViewModel.isResultVisible.observe(mSearchContext.fragment) {
            updateEntranceState()
        }
        // A null search mode is stored as "normal", which updateEntranceState checks before taking
        // its optimized path.
        vosViewModel.searchSource = mSearchContext.searchMode ?: "normal"
        vosViewModel.setEntranceAction(EntranceAction.CLICK)
    }

    /**
     * Opens the module's panel right away, then fetches init params in the background. The search
     * mode is sent as "" until the entrance manager is ready.
     */
    fun openPanel(tabName: String?, needLog: Boolean) {
        getCurrentUiModule().openPanel(tabName, needLog)
        val searchMode = if (entranceManager.isReady()) vosViewModel.searchSource else ""
        val model = vosViewModel
        // An ExecutionException thrown while building the request is rethrown wrapped; nothing has
        // been subscribed at that point.
        val paramsObservable = try {
            SearchApi.getInstance().getVoiceSearchInitParamsObservable(searchMode)
        } catch (e: ExecutionException) {
            throw ModelErrorWrapper.wrap(e)
        }
        // The request runs on the io scheduler, and the result or error reaches the view model on
        // the main thread. The disposable is kept in the view model's list.
        val disposable = Single.fromObservable(paramsObservable)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ model.onInitParamsLoaded(it, searchMode) }, { model.onInitParamsFailed(it) })
        (model.disposables as ArrayList<Disposable>).add(disposable)
        VoiceLogger.log("open ${currentEntrance} panel")
    }

    /**
     * Does nothing unless the panel is open. Otherwise it closes the module, logs "back" for a
     * known search id, and clears the typed voice text and the pending panel flag.
     */
    fun closePanel() {
        if (!isPanelOpen) {
            return
        }
        getCurrentUiModule().close()
        vosViewModel.searchParam?.searchId?.let {
            SearchLogger.logBack(it, "back")
        }
        vosViewModel.voiceText = ""
        vosViewModel.hasPendingPanel = false
        VoiceLogger.log("close ${currentEntrance} panel")
    }

    /**
     * Chooses an entrance and posts it to entranceEvent, which onEntranceChanged then handles
     * through the base observer. When the lookup returns no model, or no case matches, the current
     * entrance stays.
     */
    fun updateEntranceState() {
        // Optimized path: keyboard state is ignored. Type 0 with visible results gives
        // "search_res_bottom", type 2 with sug enabled gives "search_mid_full_page", and type 1 or
        // a missing type gives "search_mid_full_page".
        if (FeatureFlags.VISION_OPTIMIZE && vosViewModel.searchSource == "normal" && VoiceConfig.enabled) {
            // A missing search type is handled like the middle page
            val type = searchViewModel.searchTypeData.value ?: 1
            when (type) {
                0 -> {
                    if (vosViewModel.isResultVisible.value == true) {
                        entranceManager.getEntranceModel("search_res_bottom")
                            ?.let {
                                vosViewModel.entranceEvent.value =
                                    EntranceInfo("search_res_bottom", it)
                            }
                    }
                }
                2 -> {
                    if (vosViewModel.isSugEnabled) {
                        entranceManager
                            .getEntranceModel("search_mid_full_page")?.let {
                                vosViewModel.entranceEvent.value =
                                    EntranceInfo("search_mid_full_page", it)
                            }
                    }
                }
                1 -> {
                    entranceManager
                        .getEntranceModel("search_mid_full_page")?.let {
                            vosViewModel.entranceEvent.value =
                                EntranceInfo("search_mid_full_page", it)
                        }
                }
            }
            return
        }

        // Regular path: a missing type changes nothing, and types 1 and 2 pick "search_keyboard"
        // only while the keyboard is shown.
        val type = searchViewModel.searchTypeData.value ?: return
        when (type) {
            0 -> {
                if (vosViewModel.isResultVisible.value == true) {
                    entranceManager.getEntranceModel("search_res_bottom")
                        ?.let {
                            vosViewModel.entranceEvent.value =
                                EntranceInfo("search_res_bottom", it)
                        }
                }
            }
            2 -> {
                if (vosViewModel.isSugEnabled) {
                    val voiceAbility = voiceAbility
                    if (voiceAbility?.isKeyboardShown() == true) {
                        entranceManager
                            .getEntranceModel("search_keyboard")?.let {
                                vosViewModel.entranceEvent.value =
                                    EntranceInfo("search_keyboard", it)
                            }
                    }
                }
            }
            1 -> {
                val voiceAbility = voiceAbility
                if (voiceAbility?.isKeyboardShown() == true) {
                    entranceManager.getEntranceModel("search_keyboard")
                        ?.let {
                            vosViewModel.entranceEvent.value =
                                EntranceInfo("search_keyboard", it)
                        }
                }
            }
        }
    }

    /**
     * The visibility flag is cleared even when it was already false. The log is written only when
     * the entrance really goes from visible to hidden.
     */
    fun hideEntrance(animate: Boolean) {
        val wasVisible = isEntranceVisible
        with(getCurrentUiModule()) {
            getEntrance().hide(animate)
            state.isEntranceVisibleData.value = false
            if (wasVisible) {
                VoiceLogger.log("hide ${currentEntrance} entrance on ${vosViewModel.pageType}")
            }
        }
    }

    /**
     * pageType is updated first, so the log compares the old and new page types. For example,
     * going from "middle_page" to "search_result_page" logs even when the entrance was already
     * visible.
     */
    fun showEntrance(animate: Boolean) {
        val prePageType = vosViewModel.pageType
        val wasVisible = isEntranceVisible
        vosViewModel.pageType = searchPageType
        with(getCurrentUiModule()) {
            getEntrance().show(animate)
            // The flag is set unless the entrance is already visible while a panel is pending.
            if (!(component as VosComponentImpl).isEntranceVisible || !state.hasPendingPanel) {
                state.isEntranceVisibleData.value = true
            }
            if (!wasVisible || prePageType != vosViewModel.pageType) {
                VoiceLogger.log("show ${currentEntrance} entrance on ${vosViewModel.pageType}")
            }
        }
        // ASR is preloaded only on the first show, when the config asks for preload and voice is
        // not already enabled in it.
        if (!hasShown
            && mSearchContext.lifeState.lifeConfig?.shouldPreload == true
            && mSearchContext.lifeState.lifeConfig?.isVoiceEnabled() != true
        ) {
            // For the keyboard entrance, the preload waits for a keyboard that is fully shown and
            // not hiding. Otherwise that first show passes without a preload, because hasShown is
            // still set below.
            if (currentEntrance == "search_keyboard") {
                if (voiceAbility?.isKeyboardHiding() != true && voiceAbility?.isKeyboardShown() == true) {
                    mainHandler.post {
                        vosViewModel.initAsr(
                            if (entranceManager.isReady()) searchSource else "",
                            false
                        )
                    }
                }
            } else {
                mainHandler.post {
                    vosViewModel.initAsr(if (entranceManager.isReady()) searchSource else "", false)
                }
            }
        }
        hasShown = true
    }

    fun getCurrentUiModule(): VosUiModule {
        return getUiModuleFor(vosViewModel.currentEntrance.value)
    }

    /**
     * In vision search without the optimize switch, every entrance except "search_res_bottom" uses
     * the default module. Otherwise a null or unknown entrance falls back to the keyboard module.
     */
    fun getUiModuleFor(model: EntranceInfo?): VosUiModule {
        val lifeConfig = mSearchContext.lifeState.lifeConfig
        if (VisionSearchHelper.isVisionSearch(lifeConfig) && !VisionSearchHelper.getVisionOptimize().isEnabled() && model?.entranceName != "search_res_bottom") {
            return defaultUiModule
        }
        return when (model?.entranceName) {
            "search_mid_full_page" -> midFullPageUiModule
            "search_res_bottom" -> resultBottomUiModule
            else -> keyboardUiModule
        }
    }
}
