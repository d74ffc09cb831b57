/*
 * Forwards voice-input touch tracking to TouchTracker, gated by keyboard experiment flags read
 * once from the fragment holder params. A pre-touch event reports a pre-touch-down once and sets
 * hasTracked, and the next ASR_START state change reports the touch down and clears it. A reset
 * event clears the flags, the count and the query, and controller and recorder readiness are
 * always forwarded.
 */
package com.ss.android.ugc.aweme.search.voice.module

import com.ss.android.ugc.aweme.search.voice.component.AbsVosComponent
import com.ss.android.ugc.aweme.search.voice.viewmodel.VosViewModel
import common.KeyboardUtils
import common.SearchIntermediateInfo
import common.TouchTracker
import common.VosEvent

class VosTrackerModule(val component: AbsVosComponent) {

    private val viewModel: VosViewModel
        get() = component.vosViewModel

    private var hasReported = false

    var hasTracked = false

    var trackedCount = 0

    var searchQuery = ""

    private fun getSearchParams(): SearchIntermediateInfo? {
        // Intermediate info is passed only in intermediate mode; otherwise the tracker receives
        // null.
        return if (viewModel.isIntermediateMode()) {
            viewModel.intermediateInfo
        } else null
    }

    /**
     * Evaluated once when the module is built, so later config or param changes do not affect it.
     */
    private val isSearchEnabled: Boolean = KeyboardUtils.keyboardConfig().isInNoAwemeKeyboardTestGroup() &&
        KeyboardUtils.enableAwemeEnterSearchKeyboardStatistics(component.host.fragmentHolder().params)

    init {
        viewModel.resetEvent.observe(component.host.fragment, {
            hasTracked = false
            hasReported = false
            trackedCount = 0
            searchQuery = ""
        })
        // The statistics switch alone decides whether to observe, but the report itself also needs
        // isSearchEnabled, and hasReported limits it to once per reset.
        if (KeyboardUtils.enableAwemeEnterSearchKeyboardStatistics(component.host.fragmentHolder().params)) {
            val searchParams = { getSearchParams() }
            component.searchViewModel.intermediateInfoData().observe(component.host.fragment, {
                if (isSearchEnabled && !hasReported) {
                    TouchTracker.preTouchDown(searchParams())
                    hasReported = true
                }
            })
        }
        viewModel.preTouchEvent.observe(component.host.fragment, {
            if (isSearchEnabled && !hasTracked) {
                TouchTracker.preTouchDown(getSearchParams())
                hasTracked = true
            }
        })
        viewModel.stateChange.observe(component.host.fragment, {
            if (it?.event == VosEvent.ASR_START && isSearchEnabled && hasTracked) {
                TouchTracker.touchDown()
                hasTracked = false
            }
        })
        viewModel.controllerReady.observe(component.host.fragment, {
            TouchTracker.onControllerReady(it == true)
        })
        viewModel.recorderReady.observe(component.host.fragment, {
            TouchTracker.onRecorderReady(it == true)
        })
    }

}
