package com.ss.android.ugc.aweme.search.voice.module

import X.PanelHost
import X.VosPanel
import X.VosUiConfig
import com.ss.android.ugc.aweme.search.voice.component.VosComponentImpl
import com.ss.android.ugc.aweme.search.voice.component.VosEntrance

/**
 * The UI module of a keyboard, middle-page or default entrance: lays out and shows the panel the
 * entrance makes (a floating half panel or a full panel), tracked under the entrance's name.
 */
class EntranceUiModule(impl: VosComponentImpl, private val entrance: VosEntrance) : VosUiModule(impl) {
    private val panel: VosPanel? by lazy { entrance.createPanel(this) }

    private val entrancePanelHost = object : PanelHost {
        override fun show() {
            panel?.showPanel()
        }

        override fun closePanel() {
            panel?.closePanel()
        }
    }

    override fun uiConfig(): VosUiConfig = entrance.uiConfig

    override fun getTrackingPageName(): String = sceneName

    override fun panelHost(): PanelHost = entrancePanelHost

    override fun getTrackingSourceName(): String = component.searchSource

    override fun trackingKey(): String = sceneName

    override fun isPanelShown(): Boolean = viewModel().panelOpen.value == true
}
