/*
 * Builds the display-area row of the danmaku settings panel. It is shown only in the compact
 * panel, where DQSShowLineCountModule hides, while the full panel shows the line count row
 * instead. Setup binds the seekbar to ShowAreaSeekbarCallback, then refreshes the label and
 * seekbar from either a lifecycle-bound flow of panel changes or a LiveData observer, chosen by
 * DebugFlags.flowEnabled. On unbind, the same flag picks which old and new showArea values are
 * compared, and a changed value is reported as a string.
 */
package com.ss.android.ugc.aweme.feed.danmaku.ui.setting

import X.AwemeTypeUtil
import X.DanmakuIconStyleHelper
import X.DanmakuSettingReporter
import X.DanmakuStyle
import X.DebugFlags
import X.LifecycleScopeUtil
import X.SeekbarBinder
import X.ShowAreaDistinctFlow
import X.ShowAreaObserver
import X.ShowAreaSeekbarCallback
import X.SimpleDanmakuCheck
import X.ViewHelper
import X.ViewUtils
import X.VisibilityContext

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.flowWithLifecycle

import com.ss.android.ugc.aweme.feed.danmaku.DanmakuService
import com.ss.android.ugc.lifeservices.R

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * 显示区域调节区
 */
class DQSShowAreaModule(compact: Boolean) : DQSAbsModule(compact) {
    override fun computeVisibility(visibilityContext: VisibilityContext): Int {
        return if (compact) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Uses the same layout ids and inflater choice as the font size and line count rows. Only the
     * title text, callbacks and refresh logic differ.
     */
    override fun onCreateView(context: Context, parent: ViewGroup): View {
        return if (compact) {
            ViewUtils.inflate(2131560766, ViewHelper.compactInflater(LayoutInflater.from(context)), parent, false)
        } else {
            ViewUtils.inflate(2131560765, ViewHelper.regularInflater(LayoutInflater.from(context)), parent, false)
        }
    }

    override fun setupViews() {
        val vm = qContext.viewModel(DanmakuSettingPanelVM::class.java)

        query.find(R.id.title).setTextRes(2131828898)
        val seek0 = query.find(R.id.c_5).viewNullable() as DanmakuSettingSeekbar?
        seek0?.let {
            SeekbarBinder.bind(it, compact)
            it.setCallback(ShowAreaSeekbarCallback(this, vm))
        }

        // 监听配置变化，更新标签文字和位置
        if (DebugFlags.flowEnabled) {
            val flow = vm.panelController.changes()
                .flowWithLifecycle(qContext.lifecycleOwner().lifecycle)
            ShowAreaDistinctFlow(flow).distinctUntilChanged()
                .onEach {
                    refreshLabel(vm, false)
                }
                .launchIn(LifecycleScopeUtil.scopeOf(qContext))
        } else {
            vm.danmakuConfig.configLiveData().observe(
                qContext.lifecycleOwner(),
                ShowAreaObserver(this, vm),
                true
            )
        }

        if (compact.not()) {
            ViewHelper.applyTextStyle(query.find(R.id.title).viewNullable() as TextView?)
            ViewHelper.applyTextStyle(query.find(R.id.b_6).viewNullable() as TextView?)
        }
    }

    /**
     * The index comes from one of two sources. When simple danmaku is enabled and the service
     * reports the SIMPLE style for this config's id, the style helper's default index is used;
     * otherwise the settings supply the index for this aweme's type. The label is then shown, and
     * unless useProgress is true the seekbar moves to the index, with a maximum of maxSeekValue()
     * minus 2.
     */
    fun refreshLabel(vm: DanmakuSettingPanelVM, useProgress: Boolean) {
        val index = if (
            SimpleDanmakuCheck.isEnabled()
            && DanmakuService.getService().styleOf(vm.danmakuConfig.id) == DanmakuStyle.SIMPLE
        ) {
            DanmakuIconStyleHelper.defaultStyleIndex()
        } else {
            vm.settings.indexFor(AwemeTypeUtil.typeOf(model.aweme))
        }
        query.find(R.id.b_6).text(vm.settings.labelFor(index))
        if (useProgress.not() && query != null) {
            val seek = query.find(R.id.c_5)?.viewNullable() as DanmakuSettingSeekbar?
            seek?.setProgressState(vm.settings.maxSeekValue() - 2, index)
        }
    }

    override fun onModuleUnbind() {
        val vm = qContext.viewModel(DanmakuSettingPanelVM::class.java)
        // Flow mode compares showArea in the two panel states, and the other mode compares the
        // default and pending configs. A null on one side and a value on the other counts as a
        // change.
        val changed = if (DebugFlags.flowEnabled) {
            vm.primaryState?.showArea != vm.secondaryState?.showArea
        } else {
            val lineCount = vm.defaultConfig?.showArea()
            lineCount != vm.pendingConfig?.showArea()
        }
        if (changed.not()) return
        // A null new value ends the method without a report, even after a change was detected; for
        // example, a primary state with a value and a null secondary state reports nothing.
        val newSize = if (DebugFlags.flowEnabled) {
            vm.secondaryState?.showArea ?: return
        } else {
            vm.pendingConfig?.showArea() ?: return
        }
        DanmakuSettingReporter.reportValue(model.enterFrom, model.aweme, newSize.toString(), compact)
    }

    override fun moduleName() = "DQSShowAreaModule"

}
