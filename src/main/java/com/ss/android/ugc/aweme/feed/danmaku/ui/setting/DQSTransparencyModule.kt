/*
 * Drives the transparency row of the settings panel. The seekbar is bounded by a range from the
 * panel options, the label and seekbar follow config changes, and the chosen transparency is
 * reported on unbind. As in the speed row, DebugFlags.useFlowConfig picks between a
 * lifecycle-gated, de-duplicated flow and a LiveData observer, and onModuleUnbind branches on the
 * same flag. Unlike speed, the transparency value reaches the seekbar and the report without any
 * scaling.
 */
package com.ss.android.ugc.aweme.feed.danmaku.ui.setting

import common.DanmakuSettingReporter
import common.DebugFlags
import common.LayoutInflaterHelper
import common.LifecycleScopeUtil
import common.SeekbarBinder
import common.TransparencyFlowCollector
import common.TransparencyFlowWrapper
import common.TransparencySeekCallback
import common.TransparencyStateObserver
import common.ViewHelper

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

public class DQSTransparencyModule(compact: Boolean) : DQSAbsModule(compact) {
    override fun setupViews() {
        val vm = qContext.getViewModel(DanmakuSettingPanelVM::class.java)
        query.find(R.id.title).textRes(2131828910)

        val seekbar = query.find(2131366834).viewNullable<DanmakuSettingSeekbar>()
        seekbar?.let { sb ->
            SeekbarBinder.bindStyle(sb, compact)
            // The range's first and last values become the seekbar's minimum and maximum percent.
            // The same range object goes to the callback, so the seekbar limits and the callback
            // work from one range.
            val range = vm.panelController.options.transparencyRange()
            range.apply {
                sb.setMinPercent(first)
                sb.setMaxPercent(last)
            }
            sb.offset = 0
            sb.setCallback(
                TransparencySeekCallback(
                    range,
                    this@DQSTransparencyModule,
                    vm
                )
            )
        }



        // Either follow the config flow or the LiveData-based config state
        if (DebugFlags.useFlowConfig) {
            // Collection pauses below STARTED and resumes afterwards. Repeated equal values are
            // dropped before the collector, which, unlike the speed row's collector, receives no
            // view model.
            val configFlow = vm.panelController.configFlow().run {
                flowWithLifecycle(qContext.lifecycleOwner().lifecycle, Lifecycle.State.STARTED)
            }

            TransparencyFlowWrapper(configFlow)
                .distinctUntilChanged()
                .onEach(
                    TransparencyFlowCollector(this@DQSTransparencyModule, null)
                )
                .launchIn(LifecycleScopeUtil.scopeOf(qContext))
        } else {
            vm.danmakuConfig.stateLiveData().observe(qContext.lifecycleOwner(), TransparencyStateObserver(this@DQSTransparencyModule, vm), true)
        }

        if (!compact) {
            ViewHelper.applyLightText(query.find(R.id.title).viewNullable<TextView>())
            ViewHelper.applyLightText(query.find(R.id.b_6).viewNullable<TextView>())
        }

    }

    /**
     * The label is always refreshed. The seekbar percent is set only when refreshAll is false, and
     * the alpha value is used directly as that percent.
     */
    fun refreshProgress(vm: DanmakuSettingPanelVM, refreshAll: Boolean) {
        val alpha = vm.settings.getAlpha()
        query.find(R.id.b_6).text(vm.settings.alphaText(alpha))
        if (!refreshAll) {
            query?.find(2131366834)?.viewNullable<DanmakuSettingSeekbar>()?.let {
                it.setProgressPercent(alpha)
            }
        }
    }

    override fun moduleName(): String {
        return "DQSTransparencyModule"
    }

    override fun onModuleUnbind() {
        val vm = qContext.getViewModel(DanmakuSettingPanelVM::class.java)
        if (DebugFlags.useFlowConfig) {
            val primaryState = vm.primaryState
            // Returns when the transparency did not change, including the case where both states
            // are null.
            if (primaryState?.transparency == vm.secondaryState?.transparency) {
                return
            }
            val state = vm.secondaryState ?: return
            // The flow path reports the secondary state's transparency exactly as stored.
            DanmakuSettingReporter.reportTransparency(
                model.reportScene,
                model.reportItem,
                state.transparency.toString(),
                compact
            )
        } else {
            // The LiveData path reports pendingConfig's transparencyValue only when it differs
            // from defaultConfig's; a null pendingConfig reports nothing.
            if (vm.defaultConfig?.transparencyValue() != vm.pendingConfig?.transparencyValue()) {
                val pendingConfig = vm.pendingConfig ?: return
                DanmakuSettingReporter.reportTransparency(
                    model.reportScene,
                    model.reportItem,
                    pendingConfig.transparencyValue().toString(),
                    compact
                )
            } else {
                return
            }
        }
    }

    override fun onCreateView(context: Context, parent: ViewGroup?): View {
        // Uses the same layouts and inflater choice as the speed row, and does not attach the view
        // to parent.
        if (compact) {
            return LayoutInflaterHelper.inflate(2131560766, ViewHelper.themedInflater(LayoutInflater.from(context)), parent, false)
        } else {
            return LayoutInflaterHelper.inflate(2131560765, ViewHelper.lightInflater(LayoutInflater.from(context)), parent, false)
        }
    }


}
