package com.ss.android.ugc.aweme.search.voice.module

import common.PanelHelper
import common.ResUiState

/** The result page's panel helper: stopping it closes the popup panel and marks the page's voice UI as paused. */
class ResPanelHelper(private val resModule: ResBottomUiModule) : PanelHelper(resModule) {
    override fun stop() {
        (resModule.uiState as ResUiState).paused = true
        super.stop()
    }
}
