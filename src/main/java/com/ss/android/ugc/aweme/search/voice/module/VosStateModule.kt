/*
 * Maps voice events to states and states to component input switches through two view-model
 * observers, then sets the state to IDLE at construction. READY, ERROR, CANCEL and COMPLETE yield
 * IDLE, PREPARING yields PREPARING, ASR_START and START_SCROLL yield RECOGNITION, and
 * ASR_FINISHING yields FINISHING. Other events leave the state unchanged.
 */
package com.ss.android.ugc.aweme.search.voice.module

import com.ss.android.ugc.aweme.search.voice.component.AbsVosComponent
import com.ss.android.ugc.aweme.search.voice.viewmodel.VosViewModel
import common.StateUpdater
import common.VosEvent
import common.VosState

class VosStateModule(val component: AbsVosComponent) {

    private val viewModel: VosViewModel
        get() = component.vosViewModel

    init {
        viewModel.stateChange.observe(component.host.fragment, { vosState ->
            vosState?.state?.run {
                when (this) {
                    // While preparing, sliding, panel clicks and touch tracking are all disabled,
                    // and each is re-enabled only by a later state.
                    VosState.PREPARING -> {
                        component.enableSlide(false)
                        component.enablePanelClick(false)
                        component.enableTrackTouch(false)
                    }
                    VosState.RECOGNITION, VosState.FINISHING -> {
                        component.enableSlide(true)
                        component.enablePanelClick(true)
                    }
                    // IDLE restores only touch tracking, so sliding and panel clicks stay as the
                    // last state left them. For example, they stay disabled after PREPARING
                    // followed by ERROR, until a RECOGNITION or FINISHING state arrives.
                    VosState.IDLE -> {
                        component.enableTrackTouch(true)
                    }
                    else -> {}
                }
            }
        })
        viewModel.vosEvent.observe(component.host.fragment, {
            when (it) {
                VosEvent.READY, VosEvent.ERROR, VosEvent.CANCEL, VosEvent.COMPLETE -> {
                    StateUpdater.update(viewModel.vosState, VosState.IDLE.value)
                }
                VosEvent.PREPARING -> {
                    StateUpdater.update(viewModel.vosState, VosState.PREPARING.value)
                }
                VosEvent.ASR_START, VosEvent.START_SCROLL -> {
                    StateUpdater.update(viewModel.vosState, VosState.RECOGNITION.value)
                }
                VosEvent.ASR_FINISHING -> {
                    StateUpdater.update(viewModel.vosState, VosState.FINISHING.value)
                }
                else -> {}
            }
        })
        StateUpdater.update(viewModel.vosState, VosState.IDLE.value)
    }

}
