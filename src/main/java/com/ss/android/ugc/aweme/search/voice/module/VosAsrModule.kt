/*
 * Holds the lazily created ASR controller and recorder for a component and turns view-model
 * readiness into events. Once both controller and recorder readiness are true it emits READY, and
 * any state change whose event is a start emits CANCEL.
 */
package com.ss.android.ugc.aweme.search.voice.module

import com.ss.android.ugc.aweme.search.voice.asr.AsrController
import com.ss.android.ugc.aweme.search.voice.asr.AsrRecorder
import com.ss.android.ugc.aweme.search.voice.component.AbsVosComponent
import com.ss.android.ugc.aweme.search.voice.viewmodel.VosViewModel
import common.StateUpdater
import common.VosEvent

class VosAsrModule(val component: AbsVosComponent) {

    private val vosViewModel: VosViewModel
        get() = component.vosViewModel

    /**
     * Created on first access, reading the app id from the view model at that moment.
     */
    internal val asrController by lazy { AsrController(component, vosViewModel.appId) }

    internal val asrRecorder: AsrRecorder by lazy {
        AsrRecorder(vosViewModel.appId, vosViewModel.asrSdkVersion)
    }

    var readyFlag = false

    var activeFlag = false

    /**
     * Runs after either readiness change and emits READY each time both values are true, so
     * repeated true updates repeat it.
     */
    fun updateReadyState() {
        if (vosViewModel.controllerReady.value == true && vosViewModel.recorderReady.value == true) {
            StateUpdater.update(vosViewModel.vosEvent, VosEvent.READY)
        }
    }

    init {
        vosViewModel.stateChange.observe(component.host.fragment, {
            if (it?.event?.isStart() == true) {
                StateUpdater.update(vosViewModel.vosEvent, VosEvent.CANCEL)
            }
        })
        vosViewModel.controllerReady.observe(component.host.fragment, {
            readyFlag = it == true
            updateReadyState()
        })
        vosViewModel.recorderReady.observe(component.host.fragment, {
            activeFlag = it == true
            updateReadyState()
        })
    }

}
