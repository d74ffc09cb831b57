/*
 * Builds the line count row of the danmaku settings panel, shown only outside the compact panel,
 * which mirrors DQSShowAreaModule's visibility. Its flow follows that module: the seekbar gets
 * ShowLineCountSeekbarCallback, and the label and seekbar follow either a lifecycle-bound flow of
 * panel changes or a LiveData observer, depending on DebugFlags.flowEnabled. onModuleUnbind
 * reports the new line count only when it differs from the old one.
 */
package com.ss.android.ugc.aweme.feed.danmaku.ui.setting

import X.AwemeTypeUtil
import X.DanmakuSettingReporter
import X.DebugFlags
import X.LifecycleScopeUtil
import X.SeekbarBinder
import X.ShowLineCountDistinctFlow
import X.ShowLineCountObserver
import X.ShowLineCountSeekbarCallback
import X.ViewHelper
import X.ViewUtils
import X.VisibilityContext

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.flowWithLifecycle

import com.ss.android.ugc.lifeservices.R

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * 显示行数调节区
 */
class DQSShowLineCountModule(compact: Boolean) : DQSAbsModule(compact) {
    override fun computeVisibility(visibilityContext: VisibilityContext): Int {
        return if (compact) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    override fun onCreateView(context: Context, parent: ViewGroup): View {
        return if (compact) {
            ViewUtils.inflate(2131560766, ViewHelper.compactInflater(LayoutInflater.from(context)), parent, false)
        } else {
            ViewUtils.inflate(2131560765, ViewHelper.regularInflater(LayoutInflater.from(context)), parent, false)
        }
    }

    override fun setupViews() {
        val vm = qContext.viewModel(DanmakuSettingPanelVM::class.java)

        query.find(R.id.title).setTextRes(2131828908)
        val seek0 = query.find(R.id.c_5).viewNullable() as DanmakuSettingSeekbar?
        seek0?.let {
            SeekbarBinder.bind(it, compact)
            it.setCallback(ShowLineCountSeekbarCallback(this, vm))
        }

        // 监听配置变化，更新标签文字和位置
        if (DebugFlags.flowEnabled) {
            val flow = vm.panelController.changes()
                .flowWithLifecycle(qContext.lifecycleOwner().lifecycle)
            ShowLineCountDistinctFlow(flow).distinctUntilChanged()
                .onEach {
                    refreshLabel(vm, false)
                }
                .launchIn(LifecycleScopeUtil.scopeOf(qContext))
        } else {
            vm.danmakuConfig.configLiveData().observe(
                qContext.lifecycleOwner(),
                ShowLineCountObserver(this, vm),
                true
            )
        }

        if (compact.not()) {
            ViewHelper.applyTextStyle(query.find(R.id.title).viewNullable() as TextView?)
            ViewHelper.applyTextStyle(query.find(R.id.b_6).viewNullable() as TextView?)
        }
    }

    /**
     * The index always comes from the settings for this aweme's type, with no simple-style case as
     * in the display-area row. Its label goes to b_6, and unless useProgress is true the seekbar
     * is set to it, with a maximum of maxSeekValue() minus 2.
     */
    fun refreshLabel(vm: DanmakuSettingPanelVM, useProgress: Boolean) {
        val index = vm.settings.indexFor(AwemeTypeUtil.typeOf(model.aweme))
        query.find(R.id.b_6).text(vm.settings.labelFor(index))
        if (useProgress.not() && query != null) {
            val seek = query.find(R.id.c_5)?.viewNullable() as DanmakuSettingSeekbar?
            seek?.setProgressState(vm.settings.maxSeekValue() - 2, index)
        }
    }

    override fun onModuleUnbind() {
        val vm = qContext.viewModel(DanmakuSettingPanelVM::class.java)
        // Flow mode compares lineCount in the two panel states, and the other mode compares the
        // default and pending configs. Equal values, including both null, skip the report.
        val changed = if (DebugFlags.flowEnabled) {
            vm.primaryState?.lineCount != vm.secondaryState?.lineCount
        } else {
            val lineCount = vm.defaultConfig?.lineCount()
            lineCount != vm.pendingConfig?.lineCount()
        }
        if (changed.not()) return
        // A detected change whose new value is null is not reported. A non-null count is sent as
        // its decimal string, e.g. 3 becomes "3".
        val newSize = if (DebugFlags.flowEnabled) {
            vm.secondaryState?.lineCount ?: return
        } else {
            vm.pendingConfig?.lineCount() ?: return
        }
        DanmakuSettingReporter.reportValue(model.enterFrom, model.aweme, newSize.toString(), compact)
    }

    override fun moduleName() = "DQSShowLineCountModule"

}
