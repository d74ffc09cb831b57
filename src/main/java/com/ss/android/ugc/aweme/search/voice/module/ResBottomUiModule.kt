/*
 * Adapts the shared voice UI module to the search result page's bottom entry. It supplies scene
 * and tracking identifiers, lazily built state and panel helpers, and a popup half panel as the
 * panel host. Panel show, pause and resume are reported to PanelTracker, and scroll or entrance
 * signals stop the panel. Entrance visibility captured before a pause decides whether resume
 * restarts the entrance or zeroes the reset helper's loop.
 */
package com.ss.android.ugc.aweme.search.voice.module

import X.PanelHost
import X.VosUiConfig
import android.view.View
import com.ss.android.ugc.aweme.search.voice.panel.PopupHalfPanel
import androidx.lifecycle.ViewModelProviders
import com.ss.android.ugc.aweme.discover.model.SearchScrollerViewModel
import com.ss.android.ugc.aweme.search.voice.component.VosComponentImpl
import common.EntranceHelper
import common.PanelEvent
import common.PanelHelper
import common.PanelTracker
import common.ResUiState
import common.ResetHelper
import common.TouchTracker
import common.VosEvent

/**
 * 搜索结果页 底部语音输入UI layer层，包括控制输入面板的展示etc.
 */
class ResBottomUiModule(impl: VosComponentImpl) : VosUiModule(impl) {

    override val tagName: String = "ResBottomUiModule"

    override val sceneName: String = "search_res_bottom"

    override val logPageId: String = "a1128.b9768.c17114.d0"

    override val logPanelId: String = "a1128.b9768.c41820.d0"

    override val uiState: ResUiState by lazy { ResUiState(this) }

    override val panelHelper: PanelHelper by lazy { ResPanelHelper(this) }

    /**
     * Created eagerly with the component and its host activity, unlike the lazily built state and
     * panel helpers.
     */
    val resetHelper = ResetHelper(impl, impl.host.activity)

    /**
     * Starts true, so a resume restarts the entrance even if no capture happened while the
     * entrance was meant to show.
     */
    private var shouldResume = true

    private val vosComponent: VosComponentImpl
        get() = component as VosComponentImpl

    override fun onPanelShow() {
        super.onPanelShow()
        PanelTracker.update("vos_panel_showing", PanelEvent.PLAY.value)
    }

    override fun onPanelPause(panelId: String?, flag: Boolean) {
        PanelTracker.update("vos_panel_showing", PanelEvent.PAUSE.value)
        // A null or blank panel id falls back to the intermediate search keyword, which may itself
        // be null.
        super.onPanelPause(
            panelId?.takeIf { it.isNotBlank() }
                ?: intermediateViewModel.intermediateInfo?.searchKeyword,
            flag
        )
    }

    override fun captureResumeState() {
        // Visibility is recorded only while the entrance is meant to show; otherwise the last
        // recorded value is kept.
        if (intermediateViewModel.showEntrance.value == true) {
            shouldResume = vosComponent.isEntranceVisible()
        }
        super.captureResumeState()
    }

    override fun onPanelResume() {
        super.onPanelResume()
        // 之前入口显示, 重新显示入口
        if (intermediateViewModel.showEntrance.value == true && shouldResume) {
            EntranceHelper.start(component)
            return
        }
        // 不显示入口, 取消一直显示入口的逻辑
        resetHelper.loop = 0
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Any scroll event from the activity-scoped scroller view model stops the panel, whatever
        // the event's value.
        ViewModelProviders.of(component.host.activity).get(SearchScrollerViewModel::class.java)
            .scrollEvent.observe(component.host.fragment, {
            panelHelper.stop()
        })
        intermediateViewModel.showEntrance.observe(component.host.fragment, {
            if (it == true) {
                panelHelper.stop()
            }
        })
        intermediateViewModel.showEntranceOnResume.observe(component.host.fragment, {
            if (it == true) {
                PanelTracker.update("vos_panel_showing", PanelEvent.PLAY.value)
            }
        })
    }

    override fun onTouchEvent(event: VosEvent) {
        when (event) {
            VosEvent.TOUCH_DOWN -> {
                TouchTracker.touchDown()
            }
            VosEvent.TOUCH_UP -> {
                // A touch up is reported as without panel only when the panel is closed at
                // release, while a touch down is always reported.
                if (!vosComponent.isPanelOpen()) {
                    TouchTracker.touchUpWithoutPanel()
                }
            }
            else -> {}
        }
        super.onTouchEvent(event)
    }

    private val popupPanel by lazy { PopupHalfPanel(this) }

    /**
     * Passes panel show and close to the popup half panel, which is built on first use rather than
     * with the module.
     */
    private val popupHost = object : PanelHost {
        override fun show() {
            popupPanel.openPanel()
        }

        override fun closePanel() {
            popupPanel.closePanel()
        }
    }

    override fun uiConfig(): VosUiConfig = getEntrance().uiConfig

    override fun getTrackingPageName(): String = sceneName

    override fun panelHost(): PanelHost = popupHost

    override fun getTrackingSourceName(): String = component.searchSource

    override fun trackingKey(): String = logPanelId

    override fun isPanelShown(): Boolean = vosComponent.isPanelOpen()

    override fun onVisibilityChanged(visibility: Int, flags: Int) {
        // Visibility changes are ignored while this module is not visible; otherwise the entrance
        // starts only for View.VISIBLE and stops for any other value.
        if (!isVisible) return
        if (visibility == View.VISIBLE) {
            EntranceHelper.start(component)
        } else {
            EntranceHelper.stop(component)
        }
    }
}
