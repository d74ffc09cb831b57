package com.ss.android.ugc.aweme.search.voice.viewmodel

import X.EntranceAction
import X.EntranceInfo
import X.EntranceManager
import X.VosPressState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ss.android.ugc.aweme.discover.api.VoiceSearchInitParams
import com.ss.android.ugc.aweme.search.model.SearchResultParam
import common.SearchIntermediateInfo
import common.VosEvent
import common.VosState

/**
 * A voice search (VOS) session's state, per search fragment: its events and state, the speech
 * recognition (ASR) engine's readiness, the entrance it was opened from, and what it searches.
 * [stateChange] tells each event with the state it leaves the session in, and each state change
 * with the event that caused it.
 */
class VosViewModel : ViewModel() {
    class StateChange(val event: VosEvent?, val state: VosState?)

    val vosEvent = MutableLiveData<VosEvent>()
    val vosState = MutableLiveData<Int>()
    val stateChange = MediatorLiveData<StateChange?>()

    val controllerReady = MutableLiveData<Boolean>()
    val recorderReady = MutableLiveData<Boolean>()
    val resetEvent = MutableLiveData<Boolean>()
    val preTouchEvent = MutableLiveData<Boolean>()

    val currentEntrance = MutableLiveData<EntranceInfo?>()
    val entranceEvent = MutableLiveData<EntranceInfo>()
    var entranceManager: EntranceManager? = null

    /** The ASR engine's app id and SDK version. */
    var appId: String = ""
    var asrSdkVersion: String = ""

    var isSugEnabled = false
    var isResultPage = false
    var pageType: String = ""
    var voiceText: String? = null
    var requestId: String? = null
    var intermediateInfo: SearchIntermediateInfo? = null
    private var pageState: String? = null

    /**
     * The UI's event channel: what the entrance and panels did (opened, closed, touched), apart
     * from the session's own events ([vosEvent]), so that a panel's opening is no state change.
     */
    val eventChannel = MutableLiveData<VosEvent>()

    /** Whether the entrance shows, the panel is open and the result list shows. */
    val isEntranceVisibleData = MutableLiveData<Boolean>()
    val isPanelOpenData = MutableLiveData<Boolean>()
    val isResultVisible = MutableLiveData<Boolean>()
    val panelOpen: MutableLiveData<Boolean>
        get() = isPanelOpenData

    /** Asks the UI module for the microphone permission. */
    val permissionTrigger = MutableLiveData<Boolean>()

    /** Told when the session finishes, and when its recognized text changes. */
    val finishEvent = MutableLiveData<Boolean>()
    val textChange = MutableLiveData<String>()

    /** The recognized text: what is searched once drawing completes. */
    val searchText = MutableLiveData<String>()

    /** What the panel's text view shows: the recognized text, and its big-font part. */
    class ValidState(val text: String = "", val bigFontText: String = "")

    val validState = MutableLiveData<ValidState>(ValidState())

    /** The panel's state names for its background ([bgState]) and its Lottie view ([lottieState]), and the results its text walks through ([resultState]). */
    val bgState = MutableLiveData<VosState>()
    val lottieState = MutableLiveData<VosState>()
    val resultState = MutableLiveData<ResultState>()

    /** The results a popup panel walks through, and the one (tag) it is on. */
    class ResultState(val resList: List<String>?, val tag: Tag?) {
        class Tag(val index: Int)
    }

    var trackingPage: String = ""
    var trackingSource: String = ""
    var searchSource: String = "normal"
    var entranceId: String? = null
    var sessionId: String? = null
    var hasResult = false
    var hasVoicePermission = false
    var hasPendingPanel = false
    var pendingText: String? = null
    var lastParam: SearchResultParam? = null
    var searchParam: SearchResultParam? = null
    var resultIndex = 0
    var resultMode = 0
    var pressState: VosPressState = VosPressState.NONE
        private set
    var entranceAction: EntranceAction = EntranceAction.CLICK
        private set

    /** The init-params requests still running; cleared with the view model. */
    val disposables: MutableList<io.reactivex.disposables.Disposable> = ArrayList()

    /** The voice init params last loaded, and the search mode they were loaded for; null until loaded. */
    var initParams: VoiceSearchInitParams? = null
        private set
    var initParamsMode: String? = null
        private set
    var initError: Throwable? = null
        private set

    fun updatePress(state: VosPressState) {
        pressState = state
    }

    fun setEntranceAction(action: EntranceAction) {
        entranceAction = action
    }

    /** Takes the ASR engine's app id and SDK version from the loaded init params. */
    fun onInitParamsLoaded(params: VoiceSearchInitParams, searchMode: String) {
        initParams = params
        initParamsMode = searchMode
        initError = null
        appId = params.appId
        asrSdkVersion = params.sdkVersion
    }

    fun onInitParamsFailed(error: Throwable) {
        initError = error
    }

    /**
     * Warms the recognizer up for a search mode: loads the voice init params once, unless they are
     * loaded for that mode already and [force] is off.
     */
    fun initAsr(searchMode: String, force: Boolean) {
        disposeRequests()
        if (!force && initParams != null && initParamsMode == searchMode) return
        val disposable = io.reactivex.Single.fromObservable(
            com.ss.android.ugc.aweme.discover.api.SearchApi.getInstance().getVoiceSearchInitParamsObservable(searchMode)
        ).subscribe({ onInitParamsLoaded(it, searchMode) }, { onInitParamsFailed(it) })
        disposables.add(disposable)
    }

    override fun onCleared() {
        disposeRequests()
    }

    /** Disposes the pending init-params requests and forgets them. */
    private fun disposeRequests() {
        disposables.forEach { it.dispose() }
        disposables.clear()
    }

    init {
        stateChange.addSource(vosEvent) { event -> stateChange.value = StateChange(event, VosState.of(vosState.value)) }
        stateChange.addSource(vosState) { state -> stateChange.value = StateChange(vosEvent.value, VosState.of(state)) }
    }

    fun getPageState(): String? = pageState

    fun setPageState(state: String?) {
        pageState = state
    }

    /** Whether the session runs on the intermediate (middle) page, which has its info. */
    fun isIntermediateMode(): Boolean = intermediateInfo != null
}
