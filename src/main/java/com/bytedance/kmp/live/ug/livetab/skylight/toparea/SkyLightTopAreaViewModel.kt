/*
 * Keeps the top area's UI state in uiState and sends the history exit event. updateTopArea renders
 * from a TopAreaParams and the remote config, then stores the params and the live state.
 * onPageSelected re-renders with the stored params only when the live state has flipped. Both the
 * visibility observer and page selection send tracking through trackHistoryExit, which fires only
 * while the page is invisible, and the first visibility value and the first page selection are
 * each dropped.
 */
package com.bytedance.kmp.live.ug.livetab.skylight.toparea

import X.BaseLiveViewModel
import X.HistoryEventTracker
import X.SkyLightConfigProvider
import X.SkyLightContext
import X.TopAreaParams
import X.TopAreaState
import X.TopAreaUiModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * 顶部区域 ViewModel：
 * - 暴露顶部区域 UI 状态
 * - 向外发送打点
 */
class SkyLightTopAreaViewModel(
    val context: SkyLightContext
) : BaseLiveViewModel(context) {
    override fun getTag() = "TopAreaViewModel"
    /**
     * Starts with no top area data until updateTopArea passes its config check.
     */
    val uiState = MutableStateFlow(TopAreaState(null))
    /**
     * Set only by updateTopArea after the config check passes; while it is null, onPageSelected
     * cannot re-render.
     */
    var currentParams: TopAreaParams? = null

    /** 上一次的直播状态 */
    var lastLiveState: Boolean = false

    var skipFirstChange = true
    var skipFirstVisibility = true

    /**
     * 初始化 ViewModel 并监听可见性变化
     */
    init {
        context.visibleState.observeForever { isVisible ->
            isVisible?.let {
                // The first non-null visibility value is consumed without tracking.
                if (skipFirstChange) {
                    skipFirstChange = false
                    return@let
                }
                if (!it) {
                    // 页面不可见时，触发历史页退出打点
                    trackHistoryExit()
                }
            }
        }
    }

    /**
     * 追踪历史页退出事件
     *
     * 仅在 visible 为 false 时发送
     */
    fun trackHistoryExit() {
        val visible = context.visibleState.value
        // Null counts as not invisible, so nothing is sent until visibility is known to be false.
        if (visible != false) return

        HistoryEventTracker.trackExit("my_history_live_top")
    }

    /**
     * 页面切换时更新状态
     *
     * - 忽略首次触发
     * - 若直播状态发生变化，更新 UI
     * - 可选触发历史页退出打点
     */
    override fun onPageSelected(isHistory: Boolean) {
        // The first call returns before any live-state check or tracking.
        if (skipFirstVisibility) {
            skipFirstVisibility = false
            return
        }

        val liveState = context.liveRoomContext
            ?.liveRoomInfo
            ?.isLiveAvailable == true
        if (liveState != lastLiveState) {
            lastLiveState = liveState
            currentParams?.let {
                // Passes false so this re-render does not track; the isHistory branch below does
                // that once.
                updateTopArea(it, false)
            }
        }

        if (isHistory) {
            trackHistoryExit()
        }
    }

    /**
     * 更新顶部区域显示
     *
     * - 根据配置选择显示文本（默认/直播/离线）
     * - 更新第一行、第二行内容
     * - 设置是否显示交互按钮
     * - 可选触发历史页退出打点
     */
    fun updateTopArea(params: TopAreaParams, isHistoryPage: Boolean) {
        val config = SkyLightConfigProvider.getConfig()
        // A missing or disabled config leaves uiState, currentParams and lastLiveState untouched.
        if (config == null || !config.enabled) return

        val liveState = context.liveRoomContext
            ?.liveRoomInfo
            ?.isLiveAvailable == true
        lastLiveState = liveState
        currentParams = params
        // Type 0 shows the default text and hides the choose button. Any other type picks the
        // offline or live text, so type 1 with no live room gives offlineText. Missing texts
        // become empty strings.
        val mainText = when (params.type) {
            0 -> SkyLightConfigProvider.getConfig()?.defaultText.orEmpty()
            else -> if (!liveState) SkyLightConfigProvider.getConfig()?.offlineText.orEmpty() else SkyLightConfigProvider.getConfig()?.liveText.orEmpty()
        }
        val (firstRow, secondRow) = params.firstRow to params.secondRow
        uiState.update {
            it.copy(
                topAreaData = TopAreaUiModel(
                    mainText = mainText,
                    firstRow = firstRow,
                    secondRow = secondRow,
                    shouldChooseButtonVisible = params.type != 0
                )
            )
        }
        if (isHistoryPage) {
            trackHistoryExit()
        }
    }
}
