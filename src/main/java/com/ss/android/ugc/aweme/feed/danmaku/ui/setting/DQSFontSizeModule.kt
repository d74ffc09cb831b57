/*
 * Builds the font size row of the danmaku settings panel. It inflates one of two layouts depending
 * on compact, binds the seekbar to a FontSizeSeekbarCallback built from this module and the panel
 * view model, and keeps the value label and seekbar position in step with configuration changes.
 * DebugFlags.flowEnabled chooses between a lifecycle-bound flow of panel changes and a LiveData
 * observer. The same flag also chooses which pair of old and new values onModuleUnbind compares
 * before it reports the chosen size.
 */
package com.ss.android.ugc.aweme.feed.danmaku.ui.setting

import X.DanmakuSettingReporter
import X.DebugFlags
import X.DistinctFlowWrapper
import X.FontSizeObserver
import X.FontSizeSeekbarCallback
import X.LifecycleScopeUtil
import X.SavedFontSizeProvider
import X.SeekbarBinder
import X.ViewHelper
import X.ViewUtils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle

import com.ss.android.ugc.lifeservices.R

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * 字体大小调节区
 */
class DQSFontSizeModule(compact: Boolean) : DQSAbsModule(compact) {
    /**
     * The compact flag picks both the layout id and the inflater helper. Lookups below expect
     * title, b_6 and c_5 in either layout, and only the seekbar lookup tolerates a missing view.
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

        query.find(R.id.title).setTextRes(2131828906)
        // When c_5 has no view, no binding or callback is installed, and the row only shows text.
        val seek0 = query.find(R.id.c_5).viewNullable() as DanmakuSettingSeekbar?
        seek0?.let {
            SeekbarBinder.bind(it, compact)
            it.setCallback(FontSizeSeekbarCallback(this, vm))
        }

        // 监听配置变化，更新标签文字和位置
        if (DebugFlags.flowEnabled) {
            val options = vm.panelController.sizeProvider.options()
            val flow = vm.panelController.changes()
                .flowWithLifecycle(qContext.lifecycleOwner().lifecycle, Lifecycle.State.STARTED)
            DistinctFlowWrapper(flow).distinctUntilChanged()
                .onEach {
                    refreshLabel(vm, false)
                }.launchIn(LifecycleScopeUtil.scopeOf(qContext))
        } else {
            vm.danmakuConfig.configLiveData().observe(qContext.lifecycleOwner(), FontSizeObserver(this, vm), true)
        }

        if (compact.not()) {
            ViewHelper.applyTextStyle(query.find(R.id.title).viewNullable() as TextView?)
            ViewHelper.applyTextStyle(query.find(R.id.b_6).viewNullable() as TextView?)
        }
    }

    /**
     * Reads the current index from the settings and puts its label in b_6. Unless useProgress is
     * true, it also moves the seekbar to that index, with a maximum of fontSizeMax() minus 2. Pass
     * true to update only the label.
     */
    fun refreshLabel(vm: DanmakuSettingPanelVM, useProgress: Boolean) {
        val index = vm.settings.currentIndex()
        query.find(R.id.b_6).text(vm.settings.fontSizeLabel(index))
        if (useProgress.not() && query != null) {
            val seek = query.find(R.id.c_5)?.viewNullable() as DanmakuSettingSeekbar?
            seek?.setProgressState(
                vm.settings.fontSizeMax() - 2,
                index
            )
        }
    }

    override fun onModuleUnbind() {
        val vm = qContext.viewModel(DanmakuSettingPanelVM::class.java)
        // Flow mode compares the font sizes of the two panel states. The other mode compares the
        // saved value, or the pending config's size when nothing is saved, against the default
        // config's size. Null on both sides counts as unchanged.
        val changed = if (DebugFlags.flowEnabled) {
            vm.primaryState?.fontSize != vm.secondaryState?.fontSize
        } else {
            val custom = SavedFontSizeProvider.savedValue() ?: vm.pendingConfig?.fontSize
            custom != vm.defaultConfig?.fontSize
        }
        if (changed.not()) return
        val currentSize = if (DebugFlags.flowEnabled) {
            // With no secondary font size, nothing is reported. The key is matched against the
            // provider's options and falls back to the first one, so the option list must not be
            // empty. The option size divided by the provider scale gives the reported ratio, e.g.
            // 24 over 20 gives 1.2.
            val cur = vm.secondaryState?.fontSize ?: return
            val options = vm.panelController.sizeProvider.options()
            val opt = options.find { it.key == cur } ?: options.first()
            opt.size / vm.panelController.sizeProvider.scale()
        } else {
            vm.danmakuConfig.fontSizeHolder.value / vm.settings.maxScale()
        }
        // The ratio is formatted to one decimal in the default locale, so 1.25 is sent as "1.3"
        // and some locales use a comma separator.
        DanmakuSettingReporter.reportFontSize(model.enterFrom, model.aweme, "%.1f".format(currentSize), compact)
    }

    override fun moduleName() = "DQSFontSizeModule"

}
