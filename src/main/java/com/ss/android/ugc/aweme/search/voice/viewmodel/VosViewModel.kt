package com.ss.android.ugc.aweme.search.voice.viewmodel

import X.EntranceInfo
import X.EntranceManager
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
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
